/*
 * Decodes a location update reply into a required message text and success flag.
 */
package com.lansarel.rider.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class LocationUpdateResponseModel(
    val message: String,
    val success: Boolean,
)
