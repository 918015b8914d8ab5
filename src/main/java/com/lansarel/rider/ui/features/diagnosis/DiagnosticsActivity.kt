/*
 * Runs a five-step device check as a stepper: connectivity, account verification, app update,
 * current location and alert sound. Each step's continue handler either calls nextStep on the
 * stepper view, or sets an error message and redraws the current step so the user stays on it.
 * Connectivity advances through the base activity's isConnected callback. The update and location
 * steps advance from asynchronous listeners. The sound step plays a demo ride request and asks the
 * user to confirm it. Step indexes 0 to 4 follow the order the items are added, and two checks
 * compare currentStep against those indexes.
 */
package com.lansarel.rider.ui.features.diagnosis

import android.app.ProgressDialog
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.birjuvachhani.locus.Locus
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sanojpunchihewa.updatemanager.UpdateManager
import com.lansarel.common.data.dto.FirebaseTripModel
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.demoFirebaseTripModel
import com.lansarel.common.enums.RiderNotificationTypes
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.model.entity.isKycVerified
import com.lansarel.rider.databinding.ActivityDiagnosticsBinding
import com.lansarel.rider.service.NotificationUtils
import com.lansarel.rider.service.RingtoneProvider
import com.lansarel.rider.service.handleServiceMessage
import com.lansarel.rider.ui.features.auth.AuthViewModel
import com.lansarel.rider.ui.features.diagnosis.configuration.CheckLocationFragment
import com.lansarel.rider.ui.features.home.HomeInfoTrip
import com.lansarel.rider.ui.features.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.drozdzynski.library.steppers.SteppersItem
import me.drozdzynski.library.steppers.SteppersView
import timber.log.Timber

@AndroidEntryPoint
class DiagnosticsActivity : Hilt_DiagnosticsActivity() {

    lateinit var binding: ActivityDiagnosticsBinding

    @Inject
    lateinit var json: Json

    /**
     * Shown while the update check runs; every update outcome dismisses it, and onResume dismisses
     * it again.
     */
    private var progressDialog: ProgressDialog? = null
    private var updateManager: UpdateManager? = null
    internal val viewModel: HomeViewModel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()
    /**
     * Created only on first use, which is in showOverlay.
     */
    private val bsHomeInfoTrip by lazy {
        HomeInfoTrip.getInstance(true)
    }
    /**
     * Started in fixLocationPermission and stopped as soon as the first location arrives.
     */
    var locus = Locus()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base activity already sees this value during its own
        // onCreate.
        checkInternetConnection = false
        super.onCreate(savedInstanceState)
        checkPinkMode()
        binding = ActivityDiagnosticsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initSteps()

        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initSteps() {
        val config = SteppersView.Config()
        config.setFragmentManager(supportFragmentManager)

        // One demo trip serves the sound step for both the notification and stopping its ringtone
        // by tripId.
        val demoTripModel = demoFirebaseTripModel

        val steps = mutableListOf<SteppersItem>().apply {
            add(
                SteppersItem().apply {
                    setLabel(getString(R.string.diagnostic_step1_title))
                    setSubLabel(getString(R.string.diagnostic_step1_subTitle))
                    setSuccessMsg("Connected.")
                    setIconRes(R.drawable.ic_diagnostic_internet)
                    // The first three steps use CheckLocationFragment as their content; the
                    // location and sound steps set none.
                    setFragment(CheckLocationFragment())
                    // This step is advanced only from isConnected, which moves on while the
                    // stepper is still at index 0.
                    setOnClickContinue {
                        checkNoInternet()
                    }
                }
            )
            add(
                SteppersItem().apply {
                    setLabel("Profile Complete")
                    setSubLabel("Checking if your profile information is updated or not.")
                    setSuccessMsg("Your're up-to-date.")
                    setIconRes(R.drawable.ic_nav_profile)
                    setFragment(CheckLocationFragment())
                    setOnClickContinue {
                        val isVerified = authViewModel.userDetail.isKycVerified()
                        // An unverified account sets the error, redraws the step and returns, so
                        // the stepper stays at index 1.
                        if (!isVerified) {
                            setErrorMsg("Please verify your account.")
                            binding.stepperView.updateCurrentStep()
                            return@setOnClickContinue
                        }
                        binding.stepperView.nextStep()
                    }
                }
            )
            add(
                SteppersItem().apply {
                    setLabel(getString(R.string.diagnostic_step2_title))
                    setSubLabel(getString(R.string.diagnostic_step2_subTitle))
                    setSuccessMsg("Your're up-to-date.")
                    setIconRes(R.drawable.ic_diagnostic_playstore)
                    setFragment(CheckLocationFragment())
                    setOnClickContinue {
                        // A found update and no update both advance the step, so this check never
                        // holds the user back; the download-finished callback does nothing.
                        checkUpdates({
                            binding.stepperView.nextStep()
                        }, { binding.stepperView.nextStep() }, {})
                    }
                }
            )
            add(
                SteppersItem().apply {
                    setLabel(getString(R.string.diagnostic_step3_title))
                    setSubLabel(getString(R.string.diagnostic_step3_subTitle))
                    // Left empty here and filled with the resolved place name once a location
                    // arrives.
                    setSuccessMsg("")
                    setIconRes(R.drawable.ic_diagnostic_location)
                    setOnClickContinue {
                        fixLocationPermission { location ->
                            setSuccessMsg(location)
                            // The name can arrive late, so the stepper moves on only if it is
                            // still at index 3; if the user has gone back, only the success text
                            // changes.
                            if (binding.stepperView.currentStep() == 3)
                                binding.stepperView.nextStep()
                        }
                    }
                }
            )


            add(
                SteppersItem().apply {
                    setLabel(getString(R.string.diagnostic_step4_title))
                    setSubLabel(getString(R.string.diagnostic_step4_subTitle))
                    setSuccessMsg("No Issue in sound.")
                    setIconRes(R.drawable.ic_diagnostic_notification)
                    setOnClickContinue {
                        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

                        // Silent ringer mode fails the step before any sound is played.
                        if (audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) {
                            setErrorMsg("Please switch from silent mode.")
                            binding.stepperView.updateCurrentStep()
                            showErrorToast("You are currently in silent mode")
                            return@setOnClickContinue
                        }

                        sendNotification(this@DiagnosticsActivity, demoTripModel)

                        // Not cancelable, so the user must answer Yes or No; either answer
                        // dismisses the dialog, and the dismiss listener stops the demo ringtone.
                        MaterialAlertDialogBuilder(this@DiagnosticsActivity)
                            .setTitle("Heard the sound ?")
                            .setMessage("")
                            .setCancelable(false)
                            .setPositiveButton("Yes") { dialog, _ ->
                                dialog.dismiss()
                                showSuccessToast("Diagnostics Complete !!! All good.")
                                binding.stepperView.nextStep()
                                // Finishes the activity 1000 ms after the stepper has moved past
                                // the last step.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    finish()
                                }, 1000L)
                            }
                            .setNegativeButton("No") { dialog, _ ->
                                setErrorMsg("Try again after switching from silent mode.")
                                binding.stepperView.updateCurrentStep()
                                dialog.dismiss()
                            }
                            .setOnDismissListener {
                                RingtoneProvider.stopRingtone(this@DiagnosticsActivity, demoTripModel.tripId)
                            }
                            .show()

                        // Shown together with the dialog as a hint while the ringtone plays.
                        showToast(
                            this@DiagnosticsActivity,
                            "Heard the sound ? If not make sure you are not in silent mode."
                        )
                    }
                }
            )
        }.toList()

        // The config, which carries the fragment manager set above, and the items are both set
        // before build is called.
        binding.stepperView.setConfig(config)
        binding.stepperView.setItems(steps)
        binding.stepperView.build()

        // The floating button moves back one step, so a check can be run again.
        binding.fab.setOnClickListener {
            binding.stepperView.prevStep()
        }
    }

    // Plays a demo ride request notification so the user can check the sound
    private fun sendNotification(activity: DiagnosticsActivity, demoTripModel: FirebaseTripModel) {
        // Channels are created first so the demo notification has a channel to post on; on Android
        // 8 and later a notification needs one.
        NotificationUtils.createNotificationChannels(activity)

        handleServiceMessage(
            activity.applicationContext,
            activity.json.encodeToString(demoTripModel),
            RiderNotificationTypes.NEW_RIDE_REQUEST.value,
            activity.baseViewModel.rideDao,
            true,
            null,
            null,
            true
        )
    }

    /**
     * Called by the base activity on connectivity; it advances only at the first step, so a later
     * reconnect does not skip another step.
     */
    override fun isConnected() {
        super.isConnected()
        if (binding.stepperView.currentStep() == 0) {
            binding.stepperView.nextStep()
        }
    }

    private fun checkUpdates(
        onNewUpdateAvailable: () -> Unit, onNoUpdate: () -> Unit,
        onDownloadFinished: () -> Unit
    ) {

        // The dialog appears before the builder runs; the catch and each listener outcome dismiss
        // it.
        progressDialog = ProgressDialog(this).apply {
            setMessage("Checking for update")
        }.also {
            it.show()
        }
        try {
            updateManager = UpdateManager.Builder(this)

                .mode(0)
        } catch (ex: Exception) {
            // If building throws, the check is treated as having no update and the step advances.
            progressDialog?.dismiss()
            onNoUpdate.invoke()
        }

        updateManager?.addUpdateInfoListener(object : UpdateManager.UpdateInfoListener {

            override fun onReceiveVersionCode(code: Int) {
                progressDialog?.dismiss()
                onNewUpdateAvailable.invoke()
                Timber.d("ON new update received")
            }

            override fun onReceiveStalenessDays(days: Int) {
                // Comes with onReceiveVersionCode for the same update, which has already advanced.
            }

            override fun onNoUpdateAvailable() {
                progressDialog?.dismiss()
                Timber.d("ON no update available")
                onNoUpdate.invoke()
            }

            // A failed check counts as no update, so the step still advances.
            override fun onFailure(exception: Exception) {
                progressDialog?.dismiss()
                onNoUpdate.invoke()
            }
        })

        updateManager?.addFlexibleUpdateDownloadListener(object :
            UpdateManager.FlexibleUpdateDownloadListener {
            override fun onDownloadProgress(bytesDownloaded: Long, totalBytes: Long) {
            }

            override fun onDownloadComplete() {
                onDownloadFinished.invoke()
            }
        })

        // Both listeners are attached before start, so they are in place when results come in.
        updateManager?.start()

    }

    override fun onResume() {
        super.onResume()
        // Dismisses any progress dialog still open whenever the activity returns to the
        // foreground.
        progressDialog?.dismiss()
    }

    private fun showOverlay() {
        bsHomeInfoTrip.show(supportFragmentManager, "xxx")
    }

    private fun fixLocationPermission(onComplete: (String) -> Unit) {
        // Shared by the nested helpers so that each new geocode request cancels the previous
        // coroutine.
        var locationJob: Job? = null

        // Fallback: resolves a readable place name with the platform geocoder
        fun getLocationNaming(activity: DiagnosticsActivity, function: (String) -> Unit, location: Location) {

            // Stays empty if the lookup fails or returns no address; indexing an empty list
            // throws, the exception is caught, and the empty name is passed on.
            var placeName = ""

            Timber.d("reached getLocationNamings")


            val geocoder = Geocoder(activity, Locale.getDefault())
            try {
                val addresses: List<Address> =
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                val address: Address = addresses[0]
                // Locality wins over subLocality, and the country is appended: locality Pune and
                // country India give "Pune, India". With only a country, the result is just the
                // country name.
                if (!address.locality.isNullOrEmpty()) {
                    placeName = address.locality + ", "
                } else if (!address.subLocality.isNullOrEmpty()) {
                    placeName = address.subLocality + ", "
                }
                if (!address.countryName.isNullOrEmpty()) {
                    placeName += address.countryName
                }

            } catch (e: Exception) {
            }
            function(placeName)
        }

        fun getLocationGeoCode(activity: DiagnosticsActivity, function: (String) -> Unit, location: Location) {
            val latLng = LatLng(location.latitude, location.longitude)

            // Cancels any earlier lookup before starting the new one, so only one coroutine is
            // active at a time.
            locationJob?.cancel()
            locationJob = lifecycleScope.launch {
                Timber.d("launched getLocationGeoCode")
                // Observes the view model's LiveData with the activity as lifecycle owner and
                // handles each emission by its status.
                viewModel.getLocationInfo(latLng).observe(activity) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val reverseGeoCodeModel = it.data

                            // A success without a displayName falls back to the platform geocoder.
                            if (reverseGeoCodeModel?.displayName == null) {
                                getLocationNaming(activity, function, location)
                                return@observe
                            }

                            function(it.data?.displayName!!)

                        }
                        // Errors also fall back to the geocoder, so the onComplete callback is
                        // still reached.
                        Resource.Status.ERROR -> {
                            getLocationNaming(activity, function, location)
                            Timber.d("Error: ${it.exception}")
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // Takes the first update that carries a location, stops updates and then resolves its
        // name; updates without a location are ignored.
        locus.startLocationUpdates(this) {
            it.location?.let { location ->
                locus.stopLocationUpdates()
                getLocationGeoCode(this, onComplete, location)
            }
        }
    }
}
