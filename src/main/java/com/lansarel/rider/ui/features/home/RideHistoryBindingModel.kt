/*
 * Binds one trip history entry to a ride history list row, writing distance, names, pickup and
 * destination, user image, prices and rating into the row's views on each bind.
 */
package com.lansarel.rider.ui.features.home

import androidx.core.view.isVisible
import com.lansarel.common.data.entity.TripHistoryModel
import com.lansarel.common.utils.ViewBindingKotlinModel
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.setStrikeText
import com.lansarel.rider.R
import com.lansarel.rider.databinding.ItemRideHistoryBinding

class RideHistoryBindingModel (
    var data: TripHistoryModel,
    var onClickListener: (TripHistoryModel) -> Unit
) : ViewBindingKotlinModel<ItemRideHistoryBinding>(R.layout.item_ride_history) {

    override fun ItemRideHistoryBinding.bind() {
        val context = root.context
        tvRideDistance.text =
            context.getString(R.string.rideHistory_item_value_rideDistance, data.tripDistance)
        // riderName is read as "a/b" and the part after the slash is shown. Without a slash,
        // get(1) throws and the catch shows no time and riderName as the user name. A null
        // riderName gives "" without throwing.
        try {
            tvRideTime.text =
                data.riderName?.split("/")?.get(1) ?: ""
            tvUserName.text = data.passengerName
        } catch (e: Exception) {
            tvRideTime.text = ""
            tvUserName.text = data.riderName
        }

        labelPickup.text = data.fromDetails
        labelDestination.text = data.toDetails

        // The struck price shows only when an estimate exists and differs from the charged rate.
        // For example, estimate 120.0 and rate 100.0 show a struck 120 beside 100, while equal
        // values hide it.
        tvRidePrice.isVisible =
            data.tripEstimatedPrice != null && data.riderRate != data.tripEstimatedPrice

        // toInt truncates, so 99.9 formats as 99, and a null value is passed to the format string
        // as null.
        tvRidePrice.setStrikeText(
            context.getString(
                R.string.rideHistory_item_value_ridePrice,
                data.tripEstimatedPrice?.toInt()
            )
        )
        tvRideDiscountedPrice.text = context.getString(
            R.string.rideHistory_item_value_ridePrice,
            data.riderRate?.toInt()
        )

        ivImage.loadFromUrl(data.userImg)

        // Only exactly 0.0 shows the empty-rating text. A null rate fails this check and is
        // formatted as 0 against the constant 5, and 4.7 becomes 4.
        tvRating.text = if (data.passengerRate == 0.0) {
            context.getString(R.string.rideHistory_item_empty_rideRating)
        } else {
            context.getString(
                R.string.rideHistory_item_value_rideRating,
                (data.passengerRate ?: 0.0).toInt(),
                5
            )
        }
    }

    override fun ItemRideHistoryBinding.unbind() {
    }

}
