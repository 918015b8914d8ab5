/*
 * Serializable login request with password; the phone is encoded as "phoneNumber" and the device
 * type under the key "from".
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequestObject(
    @SerialName("phoneNumber")
    val phone: String,
    val password: String,
    @SerialName("from")
    val deviceType: String
)
