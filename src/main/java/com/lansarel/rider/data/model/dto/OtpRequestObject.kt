/*
 * Serializable request holding an app ID and phone number; password and country code take defaults
 * when omitted.
 */
package com.lansarel.rider.data.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequestObject(val appId: String, val phoneNumber: String, val password: String = "1234", val countryCode: String = "+977")
