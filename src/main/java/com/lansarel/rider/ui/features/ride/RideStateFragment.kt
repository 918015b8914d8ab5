/*
 * Shows the driver the current ride and moves it through its states. It watches the ongoing trip
 * held by the activity-scoped RideViewModel and rebinds the whole layout each time a non-null trip
 * arrives. The trip's state decides which coordinates the navigate button opens and which request
 * the action button sends. Each request returns Resource updates that show or dismiss a progress
 * dialog and call loading, error and success callbacks. On success the fragment stores a copy of
 * the trip with the next state, which fires the observer again, so ACCEPTED leads to ARRIVED, then
 * STARTED, then END, which opens the receipt screen.
 */
package com.lansarel.rider.ui.features.ride

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.stfalcon.imageviewer.StfalconImageViewer
import com.lansarel.common.custom.PreviewImageOverlay
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.entity.TripModel
import com.lansarel.common.data.entity.TripState
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.callNumber
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.databinding.DialogRideBinding
import com.lansarel.rider.databinding.ItemRideAcceptedBinding
import com.lansarel.rider.ui.features.home.HomeActivity

class RideStateFragment : Fragment(R.layout.item_ride_accepted) {

    /**
     * The binding for this fragment's view is resolved through the delegate.
     */
    val binding: ItemRideAcceptedBinding by FragmentViewBindingDelegate(
        ItemRideAcceptedBinding::class.java, this
    )

    /**
     * Shared with the host activity, so a trip stored through addOngoingTrip reaches every
     * observer of the same activity-scoped model.
     */
    internal val viewModel: RideViewModel by activityViewModels()
    /**
     * Replaced by each request method; the observers show or dismiss whichever dialog is current
     * when a status arrives.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Built on first use and then reused for every cancel tap.
     */
    private val cancelSheet: BsRideCancelFragment by lazy { BsRideCancelFragment() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()
    }

    private fun initUI() {
        // Tied to viewLifecycleOwner so the observer stops with the view; null trips are skipped,
        // so the screen keeps the last trip it bound.
        viewModel.ongoingTripLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                initUI(it)
            }
        }
    }

    private fun showCancel() {
        // The provider is set again before every show; close only dismisses the sheet.
        cancelSheet.setOnSelectProvider(object : BsRideCancelFragment.ActionProvider {
            override fun close() {
                cancelSheet.dismiss()
            }

            override fun cancel(reason: String) {
            }
        })
        // Shown in the child fragment manager under a fixed tag.
        cancelSheet.show(childFragmentManager, "TAG_RIDE_CANCEL")
    }

    /**
     * Rebinds every view and click listener for the given trip and replaces earlier listeners. It
     * is called again after each state change. userDetails must be non-null and fareDetails
     * non-empty, or this throws.
     */
    fun initUI(tripModel: TripModel) {
        binding.btnCall.setOnClickListener {
            // A null mobile number is passed on as an empty string.
            requireContext().callNumber(tripModel.userDetails!!.mobileNo ?: "")
        }

        binding.partFromTo.tvDestination.text = tripModel.rideDetails.endAddress
        binding.partFromTo.tvPickup.text = tripModel.rideDetails.startAddress
        // Falls back to the estimated fare while no final price is set
        binding.tvRidePrice.text =
            "Rs " + (if ((tripModel.rideDetails.price ?: 0.0).toInt() == 0) {
                // Example: a null price, or 0.6 (which truncates to 0), shows an estimate of 250.9
                // as Rs 250. A price of 349.8 shows Rs 349, because toInt drops the fraction.
                tripModel.rideDetails.estimated ?: 0.0
            } else {
                tripModel.rideDetails.price ?: 0.0
            }).toInt()

        // Distance and ETA come only from the first fare entry.
        binding.tvRideDistance.text = tripModel.fareDetails.first().routeDistance
        binding.tvUserName.text = tripModel.userDetails!!.userName
        binding.tvEta.text = "Estimated travel time: " + tripModel.fareDetails.first().eta
        binding.ivImage.loadFromUrl(tripModel.userDetails!!.profilePic)

        binding.ivImage.setOnClickListener {
            // Declared before the overlay so that the overlay's close callback can reach the
            // viewer built after it.
            var imageViewer: StfalconImageViewer<String>? = null
            val overlayView = PreviewImageOverlay(requireContext()) {
                // Closing the image viewer from this overlay
                imageViewer?.close()
            }

            // A one-image viewer that opens at index 0, animates from the avatar, hides the status
            // bar and loads the picture through the same URL loader.
            imageViewer = StfalconImageViewer.Builder<String>(
                requireContext(), listOf(tripModel.userDetails?.profilePic.toString())
            ) { view, image -> view.loadFromUrl(image) }.withTransitionFrom(binding.ivImage)
                .withStartPosition(0).withOverlayView(overlayView).withHiddenStatusBar(true)
                .show(true)
        }

        binding.tvCancel.setOnClickListener {
            showCancel()
        }

        // Only the four listed states get state-specific behaviour; any other state keeps just the
        // shared bindings above.
        when (tripModel.rideDetails.state) {
            TripState.ACCEPTED -> {
                // Before pickup, navigation goes to the origin coordinates; a null coordinate
                // becomes 0.0.
                binding.btnNavigate.setOnClickListener {
                    openMapNavigation(
                        tripModel.rideDetails.latOrigin ?: 0.0,
                        tripModel.rideDetails.logOrigin ?: 0.0,
                        tripModel
                    )
                }

                binding.btnAction.setOnClickListener {
                    // Sends "Arrived". The button is disabled while loading and enabled again on
                    // error or success, which blocks repeat taps during the request.
                    updateRideState(
                        tripModel.tripId,
                        "Arrived",
                        {
                            binding.btnAction.isEnabled = false

                        },
                        {
                            binding.btnAction.isEnabled = true
                        },
                        {
                            binding.btnAction.isEnabled = true
                            // Storing a copy in the ARRIVED state emits a new trip, so the
                            // observer rebinds the view through the ARRIVED branch.
                            viewModel.addOngoingTrip(
                                tripModel.copy(
                                    rideDetails = tripModel.rideDetails.copy(
                                        state = TripState.ARRIVED
                                    )
                                )
                            )

                        }
                    )
                }
            }
            TripState.ARRIVED -> {
                // Once the driver has arrived, the pickup row and its connecting lines are hidden.
                binding.partFromTo.groupPickup.visibility = View.GONE
                binding.partFromTo.groupLines.visibility = View.GONE

                binding.btnNavigate.setOnClickListener {
                    openMapNavigation(
                        tripModel.rideDetails.latDestination ?: 0.0,
                        tripModel.rideDetails.logDestination ?: 0.0,
                        tripModel
                    )
                }
                binding.btnAction.setOnClickListener {
                    // The start request is sent only after the driver presses OK in the
                    // confirmation dialog.
                    showDialog("You sure you want to start the ride?"){
                       updateRideState(tripModel.tripId, "Start",{
                           binding.btnAction.isEnabled = false

                       },{
                           binding.btnAction.isEnabled = true

                       }){
                           binding.btnAction.isEnabled = true
                           // Storing the STARTED copy rebinds the view into the STARTED branch.
                           viewModel.addOngoingTrip(tripModel.copy(rideDetails = tripModel.rideDetails.copy(state = TripState.STARTED)))
                       }
                    }
                }

                binding.btnAction.text = "Start Ride"
                binding.btnAction.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorSecondaryPure
                    )
                )

            }
            TripState.STARTED -> {
                binding.partFromTo.groupPickup.visibility = View.GONE
                binding.partFromTo.groupLines.visibility = View.GONE

                binding.btnNavigate.setOnClickListener {
                    openMapNavigation(
                        tripModel.rideDetails.latDestination ?: 0.0,
                        tripModel.rideDetails.logDestination ?: 0.0,
                        tripModel
                    )
                }
                // INVISIBLE keeps the cancel view's layout space while stopping taps once the ride
                // has started.
                binding.tvCancel.visibility = View.INVISIBLE
                binding.btnAction.setOnClickListener {
                    // Finishing goes through endTrip, which also sends the driver's current
                    // location.
                    endTrip(tripModel.tripId,{
                        binding.btnAction.isEnabled = false
                    },{
                        binding.btnAction.isEnabled = true
                    }){
                        binding.btnAction.isEnabled = true
                        // Storing END makes the next rebind navigate to the receipt screen.
                        viewModel.addOngoingTrip(
                            tripModel.copy(
                                rideDetails = tripModel.rideDetails.copy(
                                    state = TripState.END
                                )
                            )
                        )
                    }
                }

                binding.btnAction.text = "Finish Ride"
                binding.btnAction.setBackgroundColor(Color.RED)

            }
            TripState.END -> {
                // Navigates each time a trip in the END state is bound.
                findNavController().navigate(R.id.rideReceiptFragment)
            }
            else -> {
            }
        }
    }

    private fun openMapNavigation(latitude: Double, longitude: Double, tripModel: TripModel) {
        try {
            // First tries turn-by-turn navigation in the Google Maps app, using the coordinates
            // passed in.
            val uri = Uri.parse("google.navigation:q=$latitude,$longitude")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
        } catch (e: Exception) {
            // If starting that intent throws, for example when no activity handles it, a maps web
            // URL is opened instead. It always routes from origin to destination, whichever target
            // was passed in.
            val path =
                "http://maps.google.com/maps?saddr=${tripModel.rideDetails.latOrigin},${tripModel.rideDetails.logOrigin}&daddr=${tripModel.rideDetails.latDestination},${tripModel.rideDetails.logDestination}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
            startActivity(intent)
        }
    }

    /**
     * Sends the named state change. It maps LOADING to showing the dialog and onLoading, ERROR to
     * dismissing it and onError, and SUCCESS to dismissing it and onSuccess.
     */
    internal fun updateRideState(
        tripId: String,
        tripState: String,
        onLoading: () -> Unit,
        onError: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        // A new dialog is made per call and replaces the field's earlier one.
        progressDialog = ProgressDialog(requireContext())
        // Each call observes the LiveData returned for this request, tied to the view's lifecycle.
        viewModel.updateRideState(tripId, tripState).observe(viewLifecycleOwner) {
            when (it.status) {

                Resource.Status.LOADING -> {
                    progressDialog?.show()
                    onLoading()
                }

                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    onError()

                }

                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    onSuccess()

                }
            }
        }
    }

    private fun showDialog(title: String, listener:()->Unit) {
        // Builds a full-screen confirmation dialog with no title bar. OK runs the listener before
        // dismissing; cancel, back or an outside tap only closes it.
        val dialog = Dialog(requireActivity(), R.style.WideDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialogBinding = DialogRideBinding.inflate(requireActivity().layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvTitle.text = title
        dialogBinding.btnOk.setOnClickListener {
            listener()
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            // Any exception thrown while dismissing is ignored.
            try {
                dialog.dismiss()
            } catch (e: Exception) {
            }
        }
        dialog.show()
    }

    fun endTrip(
        tripId: String,
        onLoading:()->Unit,
        onError:()->Unit,
        onSuccess:()->Unit
    ) {
        progressDialog = ProgressDialog(requireContext())
        // The location is read when the button is tapped. Because Kotlin's toString on null gives
        // "null", a missing location sends that text for both coordinates.
        val currentLocation= viewModel.repository.getCurrentLocation()
        viewModel.endTrip(tripId,currentLocation?.latitude.toString(),currentLocation?.longitude.toString())
            .observe(viewLifecycleOwner){
                // The status mapping is the same as in updateRideState.
                it.let {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            progressDialog?.show()
                            onLoading()
                        }
                        Resource.Status.ERROR -> {
                            progressDialog?.dismiss()
                            onError()
                        }
                        Resource.Status.SUCCESS -> {
                            progressDialog?.dismiss()
                            onSuccess()

                        }
                    }
                }
            }
    }

    /**
     * Cancels the ride, with an id that defaults to -1. The progress dialog shows at once rather
     * than on LOADING.
     */
    fun cancelRide(tripId: String,id:Int = -1){
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.show()
        viewModel.cancelRide(tripId,id).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {

                }
                // On error the dialog is closed and a toast shows the message taken from the
                // Resource.
                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    requireContext().showToast("Error: ${it.getErrorMessage()}")
                }
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // The ongoing trip is cleared before HomeActivity is opened without a back
                    // stack, so the ride screen cannot be returned to.
                    viewModel.removeOngoingTrip()
                    requireContext().openActivityWithoutBackstack(HomeActivity::class.java)
                }

            }
        }

    }

}
