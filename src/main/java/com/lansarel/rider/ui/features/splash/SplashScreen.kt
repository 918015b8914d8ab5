/*
 * Runs the splash flow: it greets a stored user, asks the server for a message when the base class
 * reports a connection, and then resolves the device location before leaving. A server dialog
 * blocks the flow until it is closed. No dialog, or a failed check, leads to doLocationJob:
 * without a user it goes straight to the exit animation, and with a user Locus fixes feed
 * getLocationGeoCode. That method names the place through HomeViewModel and falls back to the
 * platform Geocoder. Both paths save a CurrentLocationModel, show the name and start the zoom
 * animation, whose end opens the next activity.
 */
package com.lansarel.rider.ui.features.splash

import android.app.Dialog
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.birjuvachhani.locus.Locus
import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.entity.CurrentLocationModel
import com.lansarel.common.databinding.DialogServerMsgCheckBinding
import com.lansarel.common.utils.callNumber
import com.lansarel.common.utils.loadFromUrl
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.openURL
import com.lansarel.rider.GyreRiderApp
import com.lansarel.rider.R
import com.lansarel.rider.databinding.SplashScreenBinding
import com.lansarel.rider.ui.features.auth.AuthViewModel
import com.lansarel.rider.ui.features.home.HomeViewModel
import com.lansarel.rider.ui.features.kyc.KYCDocumentsMergedActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen() {

    /**
     * Kept so onDestroy can dismiss it and isConnected can skip a new check while it is showing.
     */
    private var serverMessageDialog: Dialog? = null

    /**
     * Dismissing before super keeps the dialog window from outliving the activity.
     */
    override fun onDestroy() {
        serverMessageDialog?.dismiss()
        super.onDestroy()
    }

    private val viewModel: HomeViewModel by viewModels()
    private val authViewModel: AuthViewModel by viewModels()
    /**
     * Set when the geocode job starts and never reset here, so getLocationGeoCode ignores every
     * fix after the first.
     */
    private var isLoading = false
    private var locationJob: Job? = null
    /**
     * Guards only the no-user path so repeated connectivity callbacks start the exit animation
     * once.
     */
    private var canGoToNextPage = true
    /**
     * True from LOADING until SUCCESS or ERROR, so a second isConnected call does not start a
     * parallel server check.
     */
    private var serverCheckLoading = false

    private lateinit var binding: SplashScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteWindowBar()
        binding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Greets with the first word of fullName and its first letter titlecased, e.g. "maria
        // lopez" becomes "Maria".
        val user = authViewModel.getUser()
        if (user != null) {
            binding.groupUserName.visibility = View.VISIBLE
            binding.tvUserName.text = user.fullName.split(" ").first().let {
                it.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(
                        Locale.getDefault()
                    ) else char.toString()
                }
            }
        }
    }


    /**
     * The guards run in order: an in-flight check or a visible dialog both make this call a no-op.
     */
    override fun isConnected() {

        if (serverCheckLoading) return
        // Checking for server messages
        if (serverMessageDialog?.isShowing == true) return
        authViewModel.serverCheck().observe(this) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    serverCheckLoading = true
                }

                Resource.Status.SUCCESS -> {
                    Timber.d(it.data?.data.toString())
                    serverCheckLoading = false
                    // No dialog item means nothing to announce, so the flow goes straight to
                    // location.
                    val item = it?.data?.data?.dialog
                    if (item == null) {
                        doLocationJob()
                        return@observe
                    }

                    // The non-null assertions hold because item was checked as non-null just
                    // above.
                    val serverCheckItem = it.data!!.data!!.dialog
                    val dialog = Dialog(this, R.style.ServerWideDialog).also { serverMessageDialog = it }
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Back presses and outside taps cannot close it, so ivClose, which finishes
                    // the activity, is the only exit.
                    dialog.setCancelable(false)

                    //To resize the dialog
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    val dialogBinding = DialogServerMsgCheckBinding.inflate(layoutInflater)

                    dialogBinding.title.text = serverCheckItem?.title
                    dialogBinding.title.visibility =
                        if (serverCheckItem?.title.isNullOrBlank()) View.GONE else View.VISIBLE

                    dialogBinding.desc.text = serverCheckItem?.description
                    dialogBinding.desc.visibility =
                        if (serverCheckItem?.description.isNullOrBlank()) View.GONE else View.VISIBLE

                    dialogBinding.image.loadFromUrl(serverCheckItem?.image)

                    dialogBinding.btn.text = serverCheckItem?.button_text
                    // Visibility depends on button_url, not button_text, so a URL with blank text
                    // still shows an empty button.
                    dialogBinding.btn.visibility =
                        if (serverCheckItem?.button_url.isNullOrBlank()) View.GONE else View.VISIBLE

                    dialogBinding.btn.setOnClickListener {
                        this.openURL(serverCheckItem?.button_url ?: "")
                    }

                    // Dials a fixed support number through the common callNumber helper.
                    dialogBinding.contact.setOnClickListener {
                        this.callNumber("5550100123")
                    }

                    dialogBinding.ivClose.setOnClickListener {
                        finish()
                    }

                    dialog.setContentView(dialogBinding.root)
                    // Once shown, the flow stops here: doLocationJob is not called on this path.
                    serverMessageDialog?.show()

                }

                Resource.Status.ERROR -> {
                    serverCheckLoading = false
                    doLocationJob()
                }
                else -> {}
            }

        }
    }

    /**
     * Cancels any pending geocode job before choosing a path.
     */
    private fun doLocationJob() {
        locationJob?.cancel()
        val user = authViewModel.getUser()
        if (user == null) {
            if (canGoToNextPage) {
                canGoToNextPage = false
                goToNextPage()
            }
        } else {
            // Reveals the location row that tvInfo later fills with the resolved place name.
            binding.groupLocation.visibility = View.VISIBLE
            getCurrentLocation()
        }
    }

    /**
     * Drops an in-flight geocode lookup. A later isConnected call starts the whole check again.
     */
    override fun disConnected() {
        locationJob?.cancel()
        showWarningToast(getString(R.string.network_msg_isDisconnected))
    }

    private fun getCurrentLocation() {
        // Background updates are enabled and forced only below Android 10 (API 29).
        val isBelowAndroid10 = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        val locus = Locus().apply {
            configure {
                enableBackgroundUpdates = isBelowAndroid10
                forceBackgroundUpdates = isBelowAndroid10
            }
        }
        // Continuous updates and a one-shot request both feed getLocationGeoCode. Its isLoading
        // guard keeps whichever fix arrives first.
        locus.startLocationUpdates(this).observe(this) { result ->
            result.location?.let {
                getLocationGeoCode(it)
            }
        }

        locus.getCurrentLocation(this) { result ->
            Timber.d("locus result: $result")
            result.location?.let {
                getLocationGeoCode(it)
            }
        }

    }

    private fun getLocationGeoCode(location: Location) {
        // A later fix returns here once the first lookup has started.
        if (isLoading) return

        val latLng = LatLng(location.latitude, location.longitude)
        locationJob?.cancel()
        // Launched in lifecycleScope, so the observer setup is cancelled with the activity or by
        // the next locationJob?.cancel().
        locationJob = lifecycleScope.launch {
            isLoading = true
            Timber.d("launched getLocationGeoCode")
            viewModel.getLocationInfo(latLng).observe(this@SplashScreen) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val displayName = it.data!!.displayName
                        val currentLocationModel =
                            CurrentLocationModel(0, displayName, latLng.latitude, latLng.longitude, 0.0, 0, 0.0, 0.0, 0.0)
                        viewModel.saveCurrentLocation(currentLocationModel)
                        // Caches the coordinates on the application class alongside the saved
                        // model.
                        GyreRiderApp.cachedLatLng = latLng
                        binding.tvInfo.visibility = View.VISIBLE
                        binding.tvInfo.text = displayName
                        goToNextPage()
                    }
                    // A failed server lookup falls back to the on-device Geocoder with the same
                    // raw location.
                    Resource.Status.ERROR -> {
                        getLocationNaming(location)
                        Timber.d("Error: ${it.exception}")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds "Locality, Country", or "SubLocality, Country" when locality is empty. For example,
     * locality "Lyon" and country "France" give "Lyon, France", and only a country gives "France".
     * Any exception leaves the text empty, yet the model is still saved and the flow moves on.
     */
    private fun getLocationNaming(location: Location) {
        Timber.d("reached getLocationNamings")
        val geocoder: Geocoder = Geocoder(this@SplashScreen, Locale.getDefault())
        var addressTxt = ""
        try {
            // Requests at most one result. The cast treats the returned list as non-null.
            val addresses: List<Address> = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            ) as List<Address>

            // Get the current address
            val address = addresses[0]

            addressTxt = if (!address.locality.isNullOrEmpty())
                address.locality.plus(", ")
            else if (!address.subLocality.isNullOrEmpty())
                address.subLocality.plus(", ")
            else ""
            // The country is appended after the trailing comma of the locality part. With neither
            // part present the text stays empty.
            if (!address.countryName.isNullOrEmpty())
                addressTxt += address.countryName
        } catch (e: Exception) {
        }

        val currentLocationModel =
            CurrentLocationModel(0, addressTxt, location.latitude, location.longitude, 0.0, 0, 0.0, 0.0, 0.0)
        viewModel.saveCurrentLocation(currentLocationModel)
        binding.tvInfo.visibility = View.VISIBLE
        binding.tvInfo.text = addressTxt
        goToNextPage()
    }

    private fun goToNextPage() {
        // Hides the small logo and the greeting and dims the location texts before fullLogo zooms
        // in.
        binding.logo.alpha = 0f
        binding.groupUserName.visibility = View.GONE
        binding.tvLocation.alpha = .6f
        binding.tvInfo.alpha = .6f

        // The next screen opens only in onAnimationEnd, so navigation waits for the zoom to
        // finish.
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_zoom_in_logo)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.fullLogo.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                openNextPage()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.fullLogo.startAnimation(animation)
    }

    private fun openNextPage() {

        // A fromSignup launch is routed to KYC document upload with the flag passed on; otherwise
        // SplashActivity follows, and neither keeps this screen in the back stack.
        if (intent.getBooleanExtra("fromSignup", false)) {
            openActivityWithoutBackstack(KYCDocumentsMergedActivity::class.java) {
                putBoolean("fromSignup", true)
            }
        } else {
            openActivityWithoutBackstack(SplashActivity::class.java)
        }
    }


}
