/*
 * Models a trip fare-estimate response that kotlinx.serialization decodes from JSON and that
 * Parcelize lets Android components pass around as a Parcelable. The top level holds per-vehicle
 * fare lists, one ride's details and optional rider and user records. Every nested class carries
 * both annotations, so the whole tree can be serialized and parcelled. Properties whose JSON keys
 * differ are mapped with @SerialName.
 */
package com.lansarel.rider.data.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * riderDetails and userDetails accept null from JSON. Both lists are mutable, so holders can
 * change them in place after decoding.
 */
@Parcelize
@Serializable
data class DistantPriceResponseModel(
        val fairInfo: MutableList<FairInfo>,
        val fareDetails: MutableList<FareDetail>,
        val rideDetails: RideDetails,
        val riderDetails: RiderDetails?,
        val tripId: String,
        val userDetails: UserDetails?
) : Parcelable {

    /**
     * eta and routeDistance stay strings and are not parsed into numbers here.
     */
    @Parcelize
    @Serializable
    data class FareDetail(
            val estimatedPrice: Double,
            val eta: String,
            val id: Int,
            val routeDistance: String,
            val vehicle: String
    ): Parcelable

    /**
     * Money, distance and time fields are Int, so a fractional JSON value fails decoding.
     */
    @Parcelize
    @Serializable
    data class RideDetails(
            val baseFare: Int,
            val discountAmt: Int,
            val distance: Int,
            val endAddress: String,
            val estimated: Int,
            val latDestination: Double,
            val latOrigin: Double,
            val logDestination: Double,
            val logOrigin: Double,
            val netFare: Int,
            val price: Int,
            val promoCode: String?,
            val route: String,
            @SerialName("start_Address")
            val startAddress: String,
            val state: Int,
            val surcharge: Int,
            val surchargeAmt: Int,
            val time: Int,
            val tripId: String,
            val type: Int,
            val waitingAmt: Int,
            @SerialName("watingCharge")
            val waitingCharge: Int
    ): Parcelable

    /**
     * mobileNo and profilePic may be null here, while UserDetails requires mobileNo.
     */
    @Parcelize
    @Serializable
    data class RiderDetails(
            val deviceToken: String,
            val gender: Int,
            val mobileNo: String?,
            val profilePic: String?,
            val rating: Double,
            val riderId: String,
            val riderName: String
    ): Parcelable

    @Parcelize
    @Serializable
    data class UserDetails(
            val deviceToken: String,
            val gender: Int,
            val mobileNo: String,
            val profilePic: String?,
            val rating: Double,
            val userId: String,
            val userName: String
    ): Parcelable

    /**
     * watingCharge reads JSON key "waitingCharge", the reverse of RideDetails' mapping.
     */
    @Parcelize
    @Serializable
    data class FairInfo(
            val addOnSurge: Double,
            val basePrice: Int,
            val id: Int,
            val nightSurge: Double,
            val perKmPrice: Int,
            val vehicle: String,
            @SerialName("waitingCharge")
            val watingCharge: Int
    ): Parcelable
}
