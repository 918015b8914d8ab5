/*
 * Serializable ride request: origin and destination coordinates, an integer ride type and user id.
 */
package com.lansarel.rider.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class RideRequestModel(
    val latDetination: Double,
    val latOrigin: Double,
    val logDetination: Double,
    val logOrigin: Double,
    val type: Int,
    val userId: String
)
