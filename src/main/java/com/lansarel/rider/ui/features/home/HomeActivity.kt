/*
 * Runs the rider's home screen, which holds the online switch, location tracking and the incoming
 * ride request panel. onCreate sets up navigation, the update check, the ride request observer,
 * app config loading and a topic subscription. It then wires the online switch so that only a
 * KYC-verified rider can go online, and finally calls requestLocation. Location fixes go into
 * homeViewModel and keep RiderService running or stopped to match the stored online flag. A new
 * ride request opens a bottom sheet with a countdown for the time left to accept; accepting opens
 * RideActivity, while cancelling or letting the timer run out deletes the request. Broadcasts from
 * RiderService keep the switch in step; the receiver is registered in onResume and removed in
 * onPause.
 */
package com.lansarel.rider.ui.features.home

import android.app.NotificationManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.birjuvachhani.locus.Locus
import com.birjuvachhani.locus.LocusResult
import com.birjuvachhani.locus.observeOnce
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.sanojpunchihewa.updatemanager.UpdateManager
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.toTripModel
import com.lansarel.common.data.entity.TripModel
import com.lansarel.common.data.entity.getRidePrice
import com.lansarel.common.utils.*
import com.lansarel.map.listener.OnGyreMapReadyListener
import com.lansarel.rider.data.model.entity.isKycVerified
import com.lansarel.rider.databinding.ActivityHomeBinding
import com.lansarel.rider.service.RiderService
import com.lansarel.rider.service.RingtoneProvider
import com.lansarel.rider.ui.features.kyc.KYCDocumentsMergedActivity
import com.lansarel.rider.ui.features.ride.RideActivity
import com.lansarel.rider.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Log tag for the step trace; calls in this activity pass the same literal "Steps" directly
 * instead of this constant.
 */
const val TAG_STEPS = "Steps"

/**
 * Hilt injects fields such as json during super.onCreate, so they cannot be read before that call.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), OnGyreMapReadyListener {

    /**
     * Scoped to this activity and kept across configuration changes, so observers re-attached in
     * onCreate see the same LiveData.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    lateinit var binding: ActivityHomeBinding
    /**
     * Assigned only in setUpNewRideInfo; reading it before a ride request has been shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    var progressDialog: ProgressDialog? = null
    /**
     * Kept so startTimer can cancel a running countdown before starting the next, which stops two
     * timers from writing to the same progress bar.
     */
    var countDownTimer: CountDownTimer? = null


    /**
     * Only touched by tryDismissing, which creates it on first access and ignores any exception
     * from dismiss.
     */
    private val bsHomeInfoTrip by lazy { HomeInfoTrip() }
    private val selfieFragment by lazy { SelfieFragment() }
    private var notificationManager: NotificationManager? = null
    private var updateManager: UpdateManager? = null


    @Inject
    lateinit var json: Json

    /**
     * Starts the update manager and then attaches a listener whose callbacks are all empty, so
     * update results only lead to whatever the library does on its own.
     */
    private fun checkUpdate() {
        Timber.tag("Steps").d("HomeActivity checkUpdate")
        updateManager = UpdateManager.Builder(this).mode(1)
        updateManager?.start()
        updateManager?.addUpdateInfoListener(object : UpdateManager.UpdateInfoListener {
            override fun onReceiveVersionCode(code: Int) {
            }

            override fun onReceiveStalenessDays(days: Int) {
            }

            override fun onFailure(ex: Exception?) {
            }

            override fun onNoUpdateAvailable() {
            }
        })
    }

// ======================================================================================
// region LOCATION CODE
    private var lastLocation: LatLng? = null
    /**
     * One instance is shared by requestLocation, observeLiveLocation and stopLiveLocation, so
     * stopLocationUpdates acts on the same updates that were started.
     */
    val locus = Locus()
    /**
     * Seeds lastLocation from the stored location once, enables background updates, asks for a
     * one-shot current fix and subscribes to live updates. Every fix that has a location refreshes
     * cachedLocation and lastLocation and re-syncs RiderService with the online flag.
     */
    fun requestLocation() {

        Timber.tag("Steps").d("HomeActivity requestLocation")
        // Observe Stored Location
        homeViewModel.currentLocationLD.observeOnce {
            Timber.d("lastLocation :$it")
            lastLocation = LatLng(it.latitude, it.longitude)
        }

        // Configure Location Library
        locus.configure {
            enableBackgroundUpdates = true
            forceBackgroundUpdates = true
        }

        // Enable on Change Location
        val onFetchLocation = throttleFirst(500*10L, lifecycleScope) { liveLocationResult: LocusResult ->
            Timber.d("Locus live update:  ${liveLocationResult.location} and error ${liveLocationResult.error}")
            homeViewModel.locusResult.postValue(liveLocationResult);
        }

        // Get Current Location
        locus.getCurrentLocation(this) { result ->
            Timber.d("Got Location response at activity")
            homeViewModel.locusResult.postValue(result);

            result.location?.let {
                val currentLatLng = LatLng(it.latitude, it.longitude)
                observeLiveLocation(this, onFetchLocation)
                homeViewModel.cachedLocation = currentLatLng
                lastLocation = homeViewModel.cachedLocation

                Timber.tag("Steps").d(
                    "requestLocation got Location with lat:" +
                            "${it.latitude} and lng:${it.longitude}"
                )
                // Called on every fix; startRiderNotificationService does nothing when the service
                // is already in the requested state, so the repeats do no harm.
                startRiderNotificationService(homeViewModel.isOnline())
            }

        }
        //Observe Change in Location
        observeLiveLocation(this, onFetchLocation)
    }

    /**
     * Every live result goes through the throttled onFetchLocation, while cachedLocation and
     * lastLocation are updated from every result that has a location, without throttling. The
     * observer is bound to the activity's lifecycle.
     */
    private fun observeLiveLocation(
        activity: HomeActivity,
        onFetchLocation: (LocusResult) -> Unit
    ) {
        activity.locus.startLocationUpdates(activity).observe(activity) {
            onFetchLocation(it)
            it.location?.let {
                val currentLatLng = LatLng(it.latitude, it.longitude)
                homeViewModel.cachedLocation = currentLatLng
                lastLocation = homeViewModel.cachedLocation

                Timber.tag("Steps").d(
                    "requestLocation got Location with lat:" +
                            "${it.latitude} and lng:${it.longitude}"
                )
                startRiderNotificationService(homeViewModel.isOnline())
            }
        }
    }

    /**
     * Stops the updates started through the shared locus instance.
     */
    private fun stopLiveLocation(activity: HomeActivity) {
        activity.locus.stopLocationUpdates()
    }
// endregion ============================================================================


    fun configureAudio() {
        Timber.tag("Steps").d("HomeActivity configureAudio")
        // Both the alarm and notification streams get index 100 with FLAG_PLAY_SOUND, which makes
        // the system play a sound as the volume changes.
        val audioManager = (getSystemService(AUDIO_SERVICE) as AudioManager)
        audioManager.setStreamVolume(
            AudioManager.STREAM_ALARM,
            100,
            AudioManager.FLAG_PLAY_SOUND
        )
        audioManager.setStreamVolume(
            AudioManager.STREAM_NOTIFICATION,
            100,
            AudioManager.FLAG_PLAY_SOUND
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag("Steps").d("HomeActivity onCreate")
        super.onCreate(savedInstanceState)
        // Both run before the layout is inflated, and the stored current location is cleared
        // before requestLocation runs at the end of this method.
        checkPinkMode()
        setWhiteWindowBar()
        homeViewModel.deleteCurrentLocation()
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (homeViewModel.getUser()).run {
            this?.tokenExpiry?.let {
                try {
                    val dateLong = it.toLong()
                    Timber.d(
                        "expires at : $dateLong i.e ${
                            SimpleDateFormat(
                                "yyyy-MM-dd hh:mm:ss aa",
                                Locale.getDefault()
                            ).format(dateLong * 1000)
                        }"
                    )
                } catch (e: Exception) {
                }
            }
        }
        setupNav()
        checkUpdate()
        checkForNewRide()
        loadAppData()
        subscribeForFirebaseNotification()

        // Captured by both the user observer and the switch listener; it stays false until
        // userDetailLD emits a verified user.
        var userVerified = false
        baseViewModel.userDetailLD.observe(this) {
            if (it != null) {
                userVerified = it.isKycVerified()
            } else {
                userVerified = false
                // Removes only the click listener; the checked-change listener set below still
                // runs.
                binding.sbDefault.setOnClickListener(null)
            }
        }


// ---------------------------------------------------------------------------------------------------------------------
        binding.sbDefault.isChecked = (homeViewModel.isOnline()) || this.isMyServiceRunning(
            RiderService::class.java
        )

        // For an unverified rider, switching on shows a warning, opens KYC and flips the switch
        // back. That flip fires this listener again with false, which does nothing for an
        // unverified rider.
        binding.sbDefault.setOnCheckedChangeListener { _, isChecked ->
            Timber.tag("Steps").d("sbDefault is Checked :$isChecked")
            if (!userVerified) {
                if (isChecked) {
                    showWarningToast(getString(R.string.kyc_msg_needVerificationForRide))
                    openActivity(KYCDocumentsMergedActivity::class.java)
                    binding.sbDefault.isChecked = false
                }
            } else {
                // For a verified rider the flag is saved first, the map tab is selected when going
                // online, and then the service is started or stopped to match.
                homeViewModel.setOnline(isChecked)
                if (isChecked)
                    binding.bnvHome.selectedItemId = R.id.nav_map
                startRiderNotificationService(isChecked)
            }
        }

        // An ongoing trip forces the switch on and locks it. Setting isChecked here fires the
        // listener above, so a verified rider is also set online and the service is started.
        homeViewModel.ongoingTripLiveData().observe(this) {
            if (it != null) {
                binding.sbDefault.isChecked = true
                binding.sbDefault.isEnabled = false
            } else {
                binding.sbDefault.isEnabled = true
            }
        }
// ---------------------------------------------------------------------------------------------------------------------
        requestLocation()
    }

    /**
     * Passes the base class's connectivity callbacks on to RiderService's static state.
     */
    override fun isConnected() {
        super.isConnected()
        RiderService.setInternetConnected(true)
    }

    override fun disConnected() {
        super.disConnected()
        RiderService.setInternetConnected(false)
    }

    private fun subscribeForFirebaseNotification() {
        Timber.tag("Steps").d("HomeActivity subscriberForFirebaseNotification")
        // The result of the "news" subscription is only logged; a failure is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic("news")
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.d("Failed to subscribe.")
                } else {
                    Timber.d("Success to subscribe.")
                }
            }
    }

    /**
     * Logs whether a topic subscription task succeeded.
     */
    private fun subscribeForInternalTopicResult(task: Task<Void>) {
        if (!task.isSuccessful) {
            Timber.d("Failed to subscribe internal topic.")
        } else {
            Timber.d("Success to subscribe internal topic.")
        }
    }


    /**
     * Starts at 20000 ms and is replaced by globalConfig.rideAcceptTime when loaded. It is also
     * the denominator in startTimer, so the progress bar is measured against the whole accept
     * window.
     */
    var countdownTimeInMilliSecond = 20000L
    /**
     * Any previous panel is dismissed first. A request that is still within the accept window is
     * shown with the time it has left; an expired one is deleted.
     */
    private fun checkForNewRide() {
        Timber.tag("Steps").d("HomeActivity checkForNewRide")
        homeViewModel.newRideRequestNotificationModel.observe(this) {
            if (it == null)
                tryDismissing(this)
            else {
                tryDismissing(this)

                try {
                    countdownTimeInMilliSecond =
                        homeViewModel.globalConfig?.rideAcceptTime ?: countdownTimeInMilliSecond
                    // Assumes tripDate is in epoch milliseconds. For example, with a 20000 ms
                    // window and a trip created 5000 ms ago, timeDiff is 5000 and the panel opens
                    // with 15000 ms left.
                    val timeDiff = System.currentTimeMillis() - it.tripDate
                    Timber.d("time: $timeDiff")
                    if (timeDiff <= countdownTimeInMilliSecond) {
                        // setUpNewRideInfo runs inside this try, so a missing userDetails or an
                        // empty fareDetails list (first() throws) falls through to the catch and
                        // drops the request.
                        setUpNewRideInfo(it.toTripModel(), countdownTimeInMilliSecond - timeDiff)
                    } else {
                        tryDismissing(this)
                        homeViewModel.deleteNewRideRequestNotificationModel()
                    }
                } catch (e: Exception) {
                    // A request that cannot be shown is dropped as an expired one is.
                    tryDismissing(this)
                    homeViewModel.deleteNewRideRequestNotificationModel()
                }
            }
        }
    }

    /**
     * Hides the inline panel and then tries to dismiss the sheet fragment, ignoring a failure such
     * as the fragment not being shown.
     */
    private fun tryDismissing(activity: HomeActivity) {
        activity.binding.llNewRideInfo.visibility = View.GONE
        try {
            activity.bsHomeInfoTrip.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Only STATE_HIDDEN does anything: it hides llNewRideInfo, which is how the Cancel button's
     * STATE_HIDDEN ends in the panel disappearing.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    binding.llNewRideInfo.visibility = View.GONE
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Shows the panel, sets up the sheet expanded and draggable, binds the trip fields and starts
     * the countdown for timeDiff ms.
     */
    private fun setUpNewRideInfo(tripModel: TripModel? = null, timeDiff: Long = 20000L) {
        binding.llNewRideInfo.visibility = View.VISIBLE

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottom)

        // Removing before adding keeps repeated requests from stacking duplicate callbacks on the
        // same behavior.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = false
        bottomSheetBehavior.isDraggable = true
        // The peek height is the sum of two views' measured heights, which are 0 if the views have
        // not been laid out yet.
        bottomSheetBehavior.peekHeight =
            binding.containerUserInfo.height + binding.mcvFromTo.height

        binding.apply {
            with(mcvSelfie) {
                visibility = if (tripModel?.userDetails?.selfieImg.isNullOrBlank())
                    View.GONE
                else View.VISIBLE
            }
            selfieImage.loadFromUrl(tripModel?.userDetails?.selfieImg)
            // When tripModel is non-null this listener is replaced below, so Cancel then stops the
            // ringtone and deletes the request rather than hiding the sheet here.
            btnCancel.setOnClickListener {
                mcvSelfie.visibility = View.GONE
                bottomSheetBehavior.setHideable(true)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        //region Data Binding
        tripModel?.let {
            binding.btnAccept.setOnClickListener { _ -> acceptRide(it) }
            binding.btnCancel.setOnClickListener { _ ->
                stopNotificationSound(it)
                homeViewModel.deleteNewRideRequestNotificationModel()
            }
            binding.tvRiderInfo.text =
                getString(R.string.rideRequest_value_userWantsToRide, it.userDetails!!.userName?.capitalize())
            binding.tvPrice.text = getRidePrice(it)
            binding.containerFromTo.tvDestination.text = it.rideDetails.endAddress
            binding.tvDistance.text = it.fareDetails.first().routeDistance
            binding.tvUserName.text = it.userDetails!!.userName
            binding.ivProfileImage.loadFromUrl(it.userDetails!!.profilePic)
            binding.containerFromTo.tvPickup.text = it.rideDetails.startAddress

            binding.containerFromTo.tvDestination.isSingleLine = false
            binding.containerFromTo.tvPickup.isSingleLine = false

            // The struck-out price is the pre-discount fare: price (or estimated when price is
            // 0.0) plus discountAmt, each truncated to Int. For example, price 0.0, estimated
            // 120.5 and discount 30.0 give "150". A null discountAmt also enters this branch and
            // counts as 0.
            tripModel.rideDetails.run {
                if (discountAmt != 0.0) {
                    binding.tvPaymentOptions.text = "Promotion Applied"
                    binding.tvPrice2.visible()
                    try {
                        binding.tvPrice2.setStrikeText(
                            ((if (price == 0.0) estimated?:0.0 else price?:0.0).toInt() +
                                    (discountAmt?: 0).toInt()).toString()
                        )
                    } catch (e: Exception) {
                        binding.tvPrice2.setStrikeText(getRidePrice(tripModel))
                    }
                    binding.tvPaymentOptions.setOnClickListener {

                    }
                    binding.tvUserName.setOnClickListener {

                    }
                    binding.tvPaymentOptions.visible()
                } else {
                    binding.tvPaymentOptions.invisible()
                }
            }
        }
        //endregion

        startTimer(timeDiff)
    }

    /**
     * Ticks every 100 ms. The percentage is measured against the full window, so 15000 ms left of
     * 20000 starts the bar at 75, not 100.
     */
    private fun startTimer(timeDiff: Long = 20000L) {
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(timeDiff, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    val percentage = (millisUntilFinished.toDouble() / countdownTimeInMilliSecond) * 100
                    Timber.d("Progress. $millisUntilFinished")
                    binding.pbTimer2.progress = percentage.toInt()
                    binding.tvTimer.text = getFormattedMinuteSecond(millisUntilFinished)
                    Timber.d("Progress is $percentage")
                }

                override fun onFinish() {
                    homeViewModel.deleteNewRideRequestNotificationModel()
                    binding.llNewRideInfo.visibility = View.GONE

                }
            }.start()
    }

    /**
     * A new non-cancelable dialog is made per call. LOADING shows it and silences the ringtone for
     * this trip.
     */
    private fun acceptRide(rideModel: TripModel) {
        progressDialog = ProgressDialog(this).apply { setCancelable(false) }
        homeViewModel.acceptRide(rideModel.tripId).observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    progressDialog?.show()
                    stopNotificationSound(rideModel)
                }
                Resource.Status.SUCCESS -> {
                    stopNotificationSound(rideModel)
                    // Accepted only when the response's status flag is true; the !! on data.data
                    // throws if the body has no trip.
                    if (it.data?.status?.status == true) {
                        homeViewModel.deleteNewRideRequestNotificationModel()
                        homeViewModel.addOngoingTrip(it.data!!.data!!)

                        Timber.d("Add to ongoing trip")
                        openActivity(RideActivity::class.java)
                    } else {
                        homeViewModel.deleteNewRideRequestNotificationModel()
                        progressDialog?.dismiss()

                        binding.llNewRideInfo.visibility = View.GONE
                        showToast(this, "Error :${it.data?.status?.message}")
                    }
                    // Also runs after RideActivity is opened, so the dialog is closed on both
                    // success paths.
                    progressDialog?.dismiss()
                }
                // Any error is shown as the ride having been taken by another rider, and the
                // request is discarded.
                Resource.Status.ERROR -> {
                    stopNotificationSound(rideModel)
                    progressDialog?.dismiss()
                    homeViewModel.deleteNewRideRequestNotificationModel()
                    binding.llNewRideInfo.visibility = View.GONE

                    showToast(this, getString(R.string.rideRequest_msg_acceptedByOthers))
                }
            }
        }
    }

    /**
     * The ringtone is stopped by tripId, so only the sound for this trip is targeted.
     */
    private fun stopNotificationSound(tripModel: TripModel) {
        RingtoneProvider.stopRingtone(this, tripModel.tripId)
    }

    /**
     * true starts RiderService if it is not running (as a foreground service on API 26 and above),
     * and false stops it if it is running. Either way, a call that matches the current state does
     * nothing.
     */
    private fun startRiderNotificationService(isRequest: Boolean) {
        Timber.tag("Steps").d("HomeActivity startRiderNotificationService $isRequest")
        val intent = Intent(this, RiderService::class.java)
        if (isRequest) {
            if (!this.isMyServiceRunning(RiderService::class.java)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
                Timber.tag("Steps").d("HomeActivity startRiderService now started")
            } else {
                Timber.tag("Steps").d("HomeActivity startRiderService already running")
            }
        } else {
            Timber.tag("Steps").d("HomeActivity startRiderService check to stop")
            if (this.isMyServiceRunning(RiderService::class.java)) {
                Timber.tag("Steps").d("HomeActivity startRiderService now stopped")
                stopService(intent)
            }
        }
    }

    /**
     * Binds the bottom navigation to the nav host; an "action" extra of "goToProfile" opens the
     * profile tab at launch.
     */
    private fun setupNav() {
        Timber.tag("Steps").d("HomeActivity setUpNav")
        binding.bnvHome.setupWithNavController(
            Navigation.findNavController(
                this,
                R.id.navHostFragment
            )
        )

        intent?.extras?.let {
            when (it.getString("action")) {
                "goToProfile" -> binding.bnvHome.selectedItemId =
                    R.id.nav_profile
            }
        }
    }


    var message = ""

    /**
     * Only logs; no map setup happens here.
     */
    override fun onReady(map: GoogleMap) {
        Timber.tag("Steps").d("HomeActivity onReady")
    }

    /**
     * Re-syncs the service with the stored online flag each time the screen returns and registers
     * the receiver, which onPause unregisters.
     */
    override fun onResume() {
        Timber.tag("Steps").d("HomeActivity onResume")
        super.onResume()
        startRiderNotificationService(homeViewModel.isOnline())
        LocalBroadcastManager.getInstance(this).registerReceiver(
            riderServiceReceiver, IntentFilter("msg-riderService")
        )
    }

    /**
     * A missing riderStatus counts as offline. Setting isChecked fires the switch listener, so a
     * verified rider's flag and service are updated again from here.
     */
    private val riderServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.extras?.let {
                it.getString("riderServiceMessage")
                val isOnline = it.getBoolean("riderStatus", false)
                homeViewModel.setOnline(isOnline)
                binding.sbDefault.isChecked = isOnline
                // When present, rideOnlineStatus replaces the switch's label text.
                it.getString("rideOnlineStatus")?.let { onlineStatus ->
                    binding.sbDefault.text = onlineStatus
                }
            }
        }
    }

    override fun onPause() {
        Timber.tag("Steps").d("HomeActivity onPause")
        LocalBroadcastManager.getInstance(this).unregisterReceiver(riderServiceReceiver)
        super.onPause()
    }


    /**
     * A successful config is stored through addGlobalConfig, which checkForNewRide reads from
     * globalConfig for rideAcceptTime; errors are only logged.
     */
    private fun loadAppData() {
        Timber.tag("Steps").d("HomeActivity loadAppData")
        homeViewModel.appConfig.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.data?.let { data ->
                        data.let {
                            homeViewModel.addGlobalConfig(it)
                        }
                    }
                }
                Resource.Status.LOADING -> {
                }
                Resource.Status.ERROR -> Timber.d("Error: " + it.getErrorMessage())
            }
        }
    }


}
