/*
 * kotlinx.serialization model carrying the app id, country code and phone number, none of them
 * nullable.
 */
package com.lansarel.common.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResetDeviceIdOtpRequestModel(
    val appId: String,
    val countryCode: String,
    val phoneNumber: String
)
