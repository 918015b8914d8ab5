/*
 * An accepted trip is a tree of serializable parts: ride details, rider, user, and lists of fare
 * details and fare info, each decoded from the nested JSON object of the same name. Only
 * rideDetails and tripId have no default, so JSON lacking either one fails to decode, while every
 * other key may be absent. A missing state decodes as REQUESTED. The pickup key is
 * "start_Address", which differs in case from the property. getRidePrice reads only rideDetails. A
 * price of null or 0.0 falls back to estimated, and a null estimate gives 0. toInt truncates, so
 * an estimate of 149.7 shows as "Rs 149".
 */
package com.lansarel.common.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A trip the rider has accepted, as the ride API sends it and as the ongoing trip is stored
 * (trip_table; RoomConverter turns the nested parts into JSON text). The constructor order is the
 * one RideDao_Impl calls.
 */
@Serializable
data class TripModel(
    val fairInfo: List<FairInfo>? = null,
    val fareDetails: List<FareDetail> = emptyList(),
    val rideDetails: RideDetails,
    val riderDetails: RiderDetails? = null,
    val tripId: String,
    val tripDate: Long = 0,
    val hexId: String? = null,
    val userDetails: UserDetails? = null
) {
    /**
     * Every field defaults to null, so an entry with any key missing still decodes.
     */
    @Serializable
    data class FareDetail(
        val estimatedPrice: Double? = null,
        val eta: String? = null,
        val id: Int? = null,
        val routeDistance: String? = null,
        val vehicle: String? = null
    )

    /**
     * A zero price means the fare is not settled yet and the estimate stands for it.
     */
    @Serializable
    data class RideDetails(
        @Serializable(with = TripStateSerializer::class)
        val state: TripState = TripState.REQUESTED,
        @SerialName("start_Address")
        val startAddress: String? = null,
        val endAddress: String? = null,
        val latOrigin: Double? = null,
        val logOrigin: Double? = null,
        val latDestination: Double? = null,
        val logDestination: Double? = null,
        val price: Double? = null,
        val estimated: Double? = null,
        val discountAmt: Double? = null,
        val route: String? = null,
        val type: Int = 0
    )

    /**
     * The rider part is optional on the trip, and any of its fields may be absent.
     */
    @Serializable
    data class RiderDetails(
        val riderId: String? = null,
        val riderName: String? = null,
        val mobileNo: String? = null,
        val profilePic: String? = null,
        val gender: Int? = null,
        val rating: Double? = null
    )

    @Serializable
    data class UserDetails(
        val userId: String? = null,
        val userName: String? = null,
        val mobileNo: String? = null,
        val profilePic: String? = null,
        val selfieImg: String? = null,
        val gender: Int? = null,
        val rating: Double? = null
    )

    /**
     * The JSON key is waitingCharge, but Kotlin code reads it as watingCharge.
     */
    @Serializable
    data class FairInfo(
        val id: Int? = null,
        val vehicle: String? = null,
        val basePrice: Double? = null,
        val perKmPrice: Double? = null,
        val nightSurge: Double? = null,
        val addOnSurge: Double? = null,
        @SerialName("waitingCharge")
        val watingCharge: Double? = null
    )
}

/**
 * The fare shown for a trip: the price, or the estimate while the price is still zero, in whole
 * rupees ("Rs 150").
 */
fun TripModel.getRidePrice(): String =
    "Rs " + rideDetails.run { if ((price ?: 0.0) == 0.0) estimated ?: 0.0 else price!! }.toInt()
