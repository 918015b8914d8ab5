/*
 * Holds a registration request for kotlinx.serialization, with each property written under the
 * JSON key given in its SerialName.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All eight fields are required, non-null strings with no defaults.
 */
@Serializable
data class RegisterRequestObject(
    @SerialName("fullName")
    val fullName: String,
    @SerialName("imei")
    val imei: String,
    @SerialName("countryCode")
    val countryCode: String,
    @SerialName("referalCode")
    val referalCode: String,
    @SerialName("phoneNumber")
    val phoneNumber: String,
    @SerialName("userName")
    val userName: String,
    @SerialName("email")
    val email: String,
    @SerialName("role")
    val role: String,
)
