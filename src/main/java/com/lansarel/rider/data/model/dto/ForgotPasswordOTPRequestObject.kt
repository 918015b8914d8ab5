/*
 * Serializable forgot-password OTP request; the phone is encoded under the key "number" and the
 * device type under "appId".
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordOTPRequestObject(
    @SerialName("number")
    val phone: String,
    @SerialName("appId")
    val deviceType: String
)
