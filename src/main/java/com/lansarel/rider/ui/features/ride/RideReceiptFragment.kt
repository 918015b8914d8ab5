/*
 * Shows the receipt for the finished trip held by the activity-scoped RideViewModel: user photo
 * and name, price, distance, time, addresses and amount paid. The views redraw each time the trip
 * live data emits. Back presses and both payment buttons lead the same way, to HomeActivity with
 * no back stack.
 */
package com.lansarel.rider.ui.features.ride

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lansarel.common.data.entity.getRidePrice
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.rider.R
import com.lansarel.rider.databinding.ItemRideReceiptV2Binding
import com.lansarel.rider.ui.features.home.HomeActivity

class RideReceiptFragment : Fragment(R.layout.item_ride_receipt_v2) {
    val binding: ItemRideReceiptV2Binding by FragmentViewBindingDelegate(ItemRideReceiptV2Binding::class.java, this)
    private val viewModel: RideViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, before any view exists.
        requireActivity().onBackPressedDispatcher.addCallback(callBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()
    }

    private val callBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            openActivityWithoutBackstack(requireContext(), HomeActivity::class.java)
        }
    }

    private fun initUI() {
        (requireActivity() as RideActivity).noExpand()
        viewModel.ongoingTripLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                loadFromUrl(binding.ivImage, it.userDetails!!.profilePic)
                binding.tvUserName.text = it.userDetails!!.userName
                binding.tvReceiveTotal.text = getRidePrice(it)
                // Distance comes from the first fare entry with a non-empty routeDistance. If
                // there is none the text is set to null.
                binding.tvRideTotal.text = it.fareDetails.find { f ->
                    !f.routeDistance.isNullOrEmpty()
                }?.routeDistance

                // The time is that same entry's eta. It is chosen by routeDistance, not by whether
                // eta is set.
                binding.tvTimeTotal.text = it.fareDetails.find { f ->
                    !f.routeDistance.isNullOrEmpty()
                }?.eta

                binding.apply {
                    containerFromTo.tvPickup.text = it.rideDetails.startAddress
                    containerFromTo.tvDestination.text = it.rideDetails.endAddress
                    // Uses the estimate only when price is exactly 0.0, otherwise the price,
                    // truncated to Int. For example, price 0.0 with estimated 149.7 shows "Rs
                    // 149", and a null price shows "Rs 0".
                    btnPaymentValue.text = "Payment Received: Rs ${
                        if (it.rideDetails.price == 0.0)
                            it.rideDetails.estimated?.toInt() ?: 0
                        else it.rideDetails.price?.toInt() ?: 0
                    }"
                }
            }
            // Set inside the observer, so the listeners are reattached on every emission,
            // including a null trip.
            binding.btnPaymentValue.setOnClickListener { callBack.handleOnBackPressed() }
            binding.btnPaymentType.setOnClickListener { callBack.handleOnBackPressed() }
        }

    }
}
