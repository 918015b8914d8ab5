package com.lansarel.rider.data.model.dto

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming or respelling any field changes the
 * request's key names as written.
 */
@Serializable
data class RiderLocationRequestModel(

    //Location accuracy
    val accuracy: Double,
    @Serializable
    val battaryLevel: Int,

    //User bearing
    val bearing: Double,

    //user currentaltitude
    val currentAlt: Double,

    //user delivery status
    val delivary: Int,

    //Device time
    val devicetime: Double,

    val isMock: Int,


    //user Current Latitude
    val lat: Double,

    //user Current Longitude
    val log: Double,

    //user ID
    val riderId: String,

    //user speed
    val speed: Double,

    //user timeSpan duration
    val timeSpan: Double

)
