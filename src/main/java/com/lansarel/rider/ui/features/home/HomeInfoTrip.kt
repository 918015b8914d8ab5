/*
 * Shows an incoming ride request in a bottom-sheet style dialog and lets the user accept it or let
 * it go. The request arrives through the activity-scoped HomeViewModel's
 * newRideRequestNotificationModel, or from a built-in demo model when the "isDemo" argument is
 * set. initNewRideRequest fills the views and wires the buttons. startTimer runs a countdown that
 * clears the pending request and closes the sheet when it ends. acceptRide sends the accept call
 * and reacts to each Resource status; the dismiss, destroy and error paths all clear the shared
 * pending request.
 */
package com.lansarel.rider.ui.features.home

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.getDemoFirebaseTripModel
import com.lansarel.common.data.dto.toTripModel
import com.lansarel.common.data.entity.TripModel
import com.lansarel.common.data.entity.getRidePrice
import com.lansarel.common.enums.GenderType
import com.lansarel.common.utils.getFormattedMinuteSecond
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.openActivity
import com.lansarel.common.utils.setStrikeText
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.databinding.BsHomeTripBinding
import com.lansarel.rider.service.RingtoneProvider
import com.lansarel.rider.ui.features.auth.AuthViewModel
import com.lansarel.rider.ui.features.ride.RideActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HomeInfoTrip : Hilt_HomeInfoTrip() {
    /**
     * Scoped to the activity, so the pending request and the accept call are shared with the host
     * screen. authViewModel is scoped to this fragment only.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by viewModels()

    private var _binding: BsHomeTripBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. The timer's onTick reads it, so the timer
     * has to be stopped before the view goes away.
     */
    private val binding get() = _binding!!
    var progressDialog: ProgressDialog? = null

    var countDownTimer: CountDownTimer? = null
    /**
     * Defaults to 20 seconds and is replaced in onCreateView by globalConfig.rideAcceptTime when
     * that is present.
     */
    var countdownTimeInMilliSecond: Long = 20000L
    private var notificationManager: NotificationManager? = null
    var isDemo = false

    companion object {
        /**
         * The flag goes into the arguments bundle so it survives fragment recreation;
         * onViewCreated reads it back.
         */
        fun getInstance(isDemo: Boolean): HomeInfoTrip {
            return HomeInfoTrip().apply {
                arguments = bundleOf(
                    "isDemo" to isDemo
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The pink theme is used only when the pink-mode preference is on and the logged-in user's
        // gender matches FEMALE; every other case gets the default theme.
        val style = if (PreferenceLab.get(requireContext()).pinkMode
            && authViewModel.userDetail?.gender == GenderType.FEMALE.type
        ) R.style.Theme_Gyre_Pink else R.style.Theme_Gyre
        val contextThemeWrapper = ContextThemeWrapper(activity, style)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        _binding = BsHomeTripBinding.bind(localInflater.inflate(R.layout.bs_home_trip, container, false))
        // Runs before onViewCreated starts the timer, so the first countdown already uses the
        // configured duration.
        countdownTimeInMilliSecond = homeViewModel.globalConfig?.rideAcceptTime ?: countdownTimeInMilliSecond

        notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isDemo = arguments?.getBoolean("isDemo", false) ?: false

        // Each non-null value refills the views and restarts the countdown through
        // initNewRideRequest.
        if (!isDemo) {
            homeViewModel.newRideRequestNotificationModel.observe(viewLifecycleOwner) {
                it?.let {
                    initNewRideRequest(it.toTripModel())
                }
            }
        } else {
            initNewRideRequest(getDemoFirebaseTripModel().toTripModel())
        }
        // A fallback handler that only dismisses; initNewRideRequest replaces it once a request is
        // shown.
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // initNewRideRequest also calls startTimer, but startTimer cancels any earlier timer
        // first, so only one countdown is ever running.
        startTimer()
    }

    /**
     * Stop ringtone/vibration.
     */
    private fun stopNotificationSound(rideModel: TripModel) {
        // Stops the ride sound and gives the notification volume back as it was before the sound.
        RingtoneProvider.stopRingtone(requireContext(), rideModel.tripId)

        // Cancel notification.
        notificationManager?.cancel(rideModel.tripId.hashCode())
    }

    /**
     * Ticks every 100 ms from the full duration down to zero.
     */
    private fun startTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countdownTimeInMilliSecond, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining share as a percentage; for example, 5000 ms left of 20000 gives 25.0,
                // and the progress bar shows 25.
                val progress = (millisUntilFinished / countdownTimeInMilliSecond.toDouble() * 100)
                Timber.d("Progress. $millisUntilFinished")
                binding.pbTimer2.progress = progress.toInt()
                binding.tvTimer.text = getFormattedMinuteSecond(millisUntilFinished)
                Timber.d("Progress is $progress")
            }

            override fun onFinish() {
                // When time runs out, the pending request is cleared in the shared view model
                // before the sheet closes.
                homeViewModel.deleteNewRideRequestNotificationModel()
                this@HomeInfoTrip.dismiss()
            }
        }.start()
    }

    /**
     * Initialize new ride request.
     * */
    @SuppressLint("SetTextI18n")
    private fun initNewRideRequest(rideModel: TripModel) {
        // Requires a logged-in user.
        authViewModel.getUser()!!
        // User pressed accept button.
        binding.btnAccept.setOnClickListener {
            // The same rideModel is captured here, so accepting always refers to the request that
            // filled the views.
            acceptRide(rideModel)
        }

        // User pressed cancel button.
        binding.btnCancel.setOnClickListener {
            // Stop ringtone/vibration.
            stopNotificationSound(rideModel)

            // Declining clears the pending request just as a timeout does.
            homeViewModel.deleteNewRideRequestNotificationModel()
            this@HomeInfoTrip.dismiss()
        }

        startTimer()

        // Throws if userDetails is null. The user name itself may be null and is passed on
        // unchanged.
        binding.tvRiderInfo.text = requireContext().getString(
            R.string.rideRequest_value_userWantsToRide,
            rideModel.userDetails!!.userName?.capitalize()
        )
        //      **************      Price -> Fare calculation
        binding.tvPrice.text = rideModel.getRidePrice()

        binding.containerFromTo.tvDestination.text = rideModel.rideDetails.endAddress
        // first() throws if fareDetails is empty.
        binding.tvDistance.text = rideModel.fareDetails.first().routeDistance
        binding.tvUserName.text = rideModel.userDetails!!.userName
        binding.ivProfileImage.loadFromUrl(rideModel.userDetails?.profilePic)
        binding.containerFromTo.tvPickup.text = rideModel.rideDetails.startAddress

        binding.containerFromTo.tvDestination.isSingleLine = false
        binding.containerFromTo.tvPickup.isSingleLine = false

        // A discount shows the original price with a strike next to the discounted fare.
        if (rideModel.rideDetails.discountAmt != 0.0) {
            binding.tvPaymentOptions.text = "Promotion Applied"
            binding.tvPrice2.visibility = View.VISIBLE

            // A zero price falls back to estimated, and a null falls back to 0. The result is
            // truncated: price 0, estimated 120.5 and a discount of 20.0 give 120 + 20.0, shown as
            // "140.0".
            val price = if (rideModel.rideDetails.price == 0.0) {
                rideModel.rideDetails.estimated ?: 0.0
            } else {
                rideModel.rideDetails.price ?: 0.0
            }.toInt()
            // If building the struck-through text throws, the normal ride price text is shown
            // instead.
            try {
                binding.tvPrice2.setStrikeText((price + (rideModel.rideDetails.discountAmt ?: 0.0)).toString())
            } catch (e: Exception) {
                binding.tvPrice2.setStrikeText(rideModel.getRidePrice())
            }

            binding.tvPaymentOptions.setOnClickListener {
                // No action.
            }
            binding.tvUserName.setOnClickListener {
                // No action.
            }
            binding.tvPaymentOptions.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the layout space of the label, unlike GONE.
            binding.tvPaymentOptions.visibility = View.INVISIBLE
        }
    }

    /**
     * Cancels the countdown here so onTick can no longer touch the binding after the view is gone.
     */
    override fun onDestroyView() {
        homeViewModel.deleteNewRideRequestNotificationModel()
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun acceptRide(rideModel: TripModel) {
        // No tripId found.
        if (rideModel.tripId.isEmpty()) {
            homeViewModel.deleteNewRideRequestNotificationModel()
            this@HomeInfoTrip.dismiss()
            return
        }
        // The countdown stops here, so it cannot close the sheet while the accept call is out.
        countDownTimer?.cancel()

        // Cannot be cancelled by the user; it is shown only once the call reports LOADING.
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
        }

        // Tied to the view lifecycle, so results that arrive after the view is destroyed are not
        // delivered.
        homeViewModel.acceptRide(rideModel.tripId).observe(viewLifecycleOwner) {
            when (it.status) {
                // The notification id is tripId.hashCode(), the same id that stopNotificationSound
                // cancels.
                Resource.Status.LOADING -> {
                    // Progress dialog.
                    progressDialog?.show()
                    // Cancel notification.
                    notificationManager?.cancel(rideModel.tripId.hashCode())
                }
                // Every error is reported to the user as the ride having been accepted by someone
                // else.
                Resource.Status.ERROR -> {
                    // Stop ringtone/vibration.
                    stopNotificationSound(rideModel)
                    progressDialog?.dismiss()

                    homeViewModel.deleteNewRideRequestNotificationModel()
                    // Accepted by other rider.
                    showToast(
                        requireContext(),
                        requireContext().getString(R.string.rideRequest_msg_acceptedByOthers)
                    )
                    this@HomeInfoTrip.dismiss()
                }
                Resource.Status.SUCCESS -> {
                    // Stop ringtone/vibration.
                    stopNotificationSound(rideModel)

                    // Success needs the nested status flag to be true. The returned trip data is
                    // then asserted non-null, stored as the ongoing trip, and RideActivity is
                    // opened.
                    if (it.data?.status?.status == true) {
                        homeViewModel.deleteNewRideRequestNotificationModel()
                        homeViewModel.addOngoingTrip(it.data!!.data!!)
                        Timber.d("Add to ongoing trip")
                        openActivity(requireContext(), RideActivity::class.java)
                    } else {
                        // A false or missing status shows the server message, or "null" when there
                        // is none.
                        homeViewModel.deleteNewRideRequestNotificationModel()
                        progressDialog?.dismiss()
                        showToast(requireContext(), "Error :" + it.data?.status?.message)
                    }
                    // Both branches end by closing the progress dialog and the sheet.
                    progressDialog?.dismiss()
                    this@HomeInfoTrip.dismiss()
                }
            }
        }
    }

    /**
     * Applies the bottom-sheet dialog theme; the content view uses the theme chosen in
     * onCreateView.
     */
    override fun getTheme(): Int {
        return R.style.GyreBottomSheetDialogTheme
    }

    /**
     * Repeats the cleanup in case the fragment is destroyed without onDestroyView having cleared
     * the request.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.deleteNewRideRequestNotificationModel()
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
    }
}
