/*
 * Holds a password reset request for kotlinx.serialization: a number, an OTP, a password and its
 * confirmation, each under its SerialName key.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequestObject(
    @SerialName("number")
    val number: String,
    @SerialName("otp")
    val otp: String,
    @SerialName("password")
    val password: String,
    @SerialName("confirmPassword")
    val confirmPassword: String,
)
