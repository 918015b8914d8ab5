package com.lansarel.common.data.entity

import kotlinx.serialization.Serializable

/**
 * One finished trip in the rider's history. riderName carries "name/time"; the prices and rates are
 * in rupees and stars.
 */
@Serializable
data class TripHistoryModel(
    val tripId: String,
    val tripDistance: String? = null,
    val riderName: String? = null,
    val passengerName: String? = null,
    val fromDetails: String? = null,
    val toDetails: String? = null,
    val tripEstimatedPrice: Double? = null,
    val riderRate: Double? = null,
    val userImg: String? = null,
    val passengerRate: Double? = null
)
