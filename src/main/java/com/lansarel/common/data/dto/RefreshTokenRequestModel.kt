/*
 * kotlinx.serialization model pairing a required token with a refresh token that may be null.
 */
package com.lansarel.common.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenRequestModel(val token: String, val refreshToken: String?)
