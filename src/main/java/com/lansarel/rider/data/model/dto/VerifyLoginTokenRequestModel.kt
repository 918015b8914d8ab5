/*
 * Serializable request holding phone number, country code, one-time code, password and app id.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class VerifyLoginTokenRequestModel(
    val appId: String,
    val countryCode: String,
    val otp: String,
    val password: String,
    val phoneNumber: String,
)
