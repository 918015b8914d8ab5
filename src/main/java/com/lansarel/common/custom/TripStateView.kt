/*
 * setTripDataForRider fills every field of the inflated card from one trip. It can be called again
 * with a new trip, since each call overwrites the texts and replaces both click listeners.
 */
package com.lansarel.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lansarel.common.R
import com.lansarel.common.data.entity.TripModel
import com.lansarel.common.data.entity.TripState
import com.lansarel.common.data.entity.getRidePrice
import com.lansarel.common.databinding.LayoutOngoingRideBinding
import com.lansarel.common.enums.VehicleRegistrationType
import com.lansarel.common.utils.loadFromUrl

/**
 * The card of the rider's ongoing trip (layout_ongoing_ride): the passenger, the ride type, how far
 * the trip has got, its distance and price. Tapping the card or its button runs onClick.
 */
class TripStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot true puts the card layout inside this FrameLayout at construction.
     */
    private val binding = LayoutOngoingRideBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTripDataForRider(trip: TripModel, onClick: () -> Unit) = with(binding) {
        val state = trip.rideDetails.state
        // Any state other than these four, such as REQUESTED, shows the one generic text.
        tvRideState.setText(
            when (state) {
                TripState.ACCEPTED -> R.string.common_trip_state_accepted
                TripState.ARRIVED -> R.string.common_trip_state_arrived
                TripState.STARTED -> R.string.common_trip_state_started
                TripState.END -> R.string.common_trip_state_end
                else -> R.string.common_trip_state_other
            }
        )
        // The bar shows the trip's stage: a quarter when accepted, full when it has ended.
        progressBar.progress = when (state) {
            TripState.ACCEPTED -> 25
            TripState.ARRIVED -> 50
            TripState.STARTED -> 75
            TripState.END -> 100
            else -> 0
        }
        // Only the CAR type shows the car icon; every other type value, including 0, shows the
        // bike.
        ivRideType.setImageResource(if (trip.rideDetails.type == VehicleRegistrationType.CAR.type) R.drawable.common_ic_ride_car else R.drawable.common_ic_ride_bike)
        // A trip without user details shows a blank name and phone number rather than "null".
        tvRiderName.text = trip.userDetails?.userName.orEmpty()
        tvRiderPhoneNumber.text = trip.userDetails?.mobileNo.orEmpty()
        ivUserImage.loadFromUrl(trip.userDetails?.profilePic)
        // The distance comes from the first fare detail only, and is blank when the list is empty
        // or that distance is null.
        tvRideDistance.text = trip.fareDetails.firstOrNull()?.routeDistance.orEmpty()
        tvRidePrice.text = getRidePrice(trip)
        onGoingRide.setOnClickListener { onClick() }
        btnRideState.setOnClickListener { onClick() }
    }
}
