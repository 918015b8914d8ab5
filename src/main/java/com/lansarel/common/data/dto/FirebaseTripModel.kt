/*
 * kotlinx.serialization classes decoded from the incoming message, plus a mapper to TripModel.
 * Every property except tripId has a default, so absent keys decode to null, empty lists or the
 * stated defaults, while a message without tripId fails to decode. toTripModel copies each nested
 * object field by field into TripModel's matching type, so a field added here must be added there
 * too.
 */
package com.lansarel.common.data.dto

import com.lansarel.common.data.entity.TripModel
import com.lansarel.common.data.entity.TripState
import com.lansarel.common.data.entity.TripStateSerializer
import com.lansarel.common.enums.VehicleRegistrationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A new ride request as it arrives in a push or socket message, kept until the rider answers
 * (temp_ride_model). Same shape as TripModel, but hexId comes before tripDate, the order
 * RideDao_Impl calls; tripDate is when the request was made, in ms. The fare lists are never null,
 * as RoomConverter stores them.
 */
@Serializable
data class FirebaseTripModel(
    val fairInfo: List<FairInfo> = emptyList(),
    val fareDetails: List<FareDetail> = emptyList(),
    val rideDetails: RideDetails? = null,
    val riderDetails: RiderDetails? = null,
    val tripId: String,
    val hexId: String? = null,
    val tripDate: Long = 0,
    val userDetails: UserDetails? = null
) {
    /**
     * Every fare field is optional; after conversion, TripStateView shows the distance of the
     * first of these.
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
     * state is decoded through TripStateSerializer and falls back to REQUESTED when the key is
     * absent; type falls back to 0.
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
     * Nullable and defaulted throughout, so a request with a partial rider block still decodes.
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

    /**
     * Nullable and defaulted throughout; toTripModel copies all seven fields, selfieImg included.
     */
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
     * Its JSON key is waitingCharge, while the property keeps its own spelling, watingCharge.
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
 * The request as a trip, for the screens that show trips; a request without ride details gets
 * empty ones.
 */
fun FirebaseTripModel.toTripModel() = TripModel(
    fairInfo.map { TripModel.FairInfo(it.id, it.vehicle, it.basePrice, it.perKmPrice, it.nightSurge, it.addOnSurge, it.watingCharge) },
    fareDetails.map { TripModel.FareDetail(it.estimatedPrice, it.eta, it.id, it.routeDistance, it.vehicle) },
    (rideDetails ?: FirebaseTripModel.RideDetails()).run {
        // With no rideDetails, the default instance is converted, so the trip gets state
        // REQUESTED, type 0 and null addresses, coordinates and prices. The arguments are
        // positional, so their order must match TripModel.RideDetails's constructor.
        TripModel.RideDetails(
            state, startAddress, endAddress, latOrigin, logOrigin, latDestination, logDestination,
            price, estimated, discountAmt, route, type
        )
    },
    riderDetails?.run { TripModel.RiderDetails(riderId, riderName, mobileNo, profilePic, gender, rating) },
    tripId,
    tripDate,
    hexId,
    userDetails?.run { TripModel.UserDetails(userId, userName, mobileNo, profilePic, selfieImg, gender, rating) }
)

/**
 * A sample request (a short ride in Kathmandu) made now, for the diagnostics sound check and the
 * demo trip sheet.
 */
fun getDemoFirebaseTripModel() = FirebaseTripModel(
    fareDetails = listOf(FirebaseTripModel.FareDetail(150.0, "12 min", 1, "4.2 km", "Bike")),
    rideDetails = FirebaseTripModel.RideDetails(
        startAddress = "Thamel, Kathmandu",
        endAddress = "Patan Durbar Square, Lalitpur",
        latOrigin = 27.7154,
        logOrigin = 85.3123,
        latDestination = 27.6727,
        logDestination = 85.3253,
        price = 150.0,
        estimated = 150.0,
        discountAmt = 0.0,
        type = VehicleRegistrationType.BIKE.type
    ),
    tripId = "demo-trip",
    tripDate = System.currentTimeMillis(),
    userDetails = FirebaseTripModel.UserDetails(userId = "demo-user", userName = "demo user", mobileNo = "")
)
