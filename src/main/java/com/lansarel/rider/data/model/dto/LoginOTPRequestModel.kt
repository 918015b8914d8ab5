/*
 * Serializable login OTP request whose property names are used unchanged as serialized keys.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginOTPRequestModel(
    val appId: String,
    val countryCode: String,
    val phoneNumber: String,
)
