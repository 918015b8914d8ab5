/*
 * Serializable request holding origin and destination lat and log values, plus an integer type and
 * a user id.
 */
package com.lansarel.rider.data.model.entity

import kotlinx.serialization.Serializable

@Serializable
data class DistancePriceRequestModel(
    val latDetination: Double,
    val latOrigin: Double,
    val logDetination: Double,
    val logOrigin: Double,
    val type: Int,
    val userId: String
)
