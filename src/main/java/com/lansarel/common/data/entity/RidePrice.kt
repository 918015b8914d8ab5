package com.lansarel.common.data.entity

/**
 * The plain-function form of TripModel.getRidePrice(), for callers that pass the trip.
 */
fun getRidePrice(tripModel: TripModel): String = tripModel.getRidePrice()
