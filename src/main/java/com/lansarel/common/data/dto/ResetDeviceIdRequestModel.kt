package com.lansarel.common.data.dto

import kotlinx.serialization.Serializable

/**
 * Asks the server to bind the account to this device (deviceId) once the OTP it sent is given.
 */
@Serializable
data class ResetDeviceIdRequestModel(
    val countryCode: String,
    val deviceId: String,
    val otp: String,
    val phoneNumber: String
)
