/*
 * Drives the rider's home screen. It connects LiveData streams from the activity-scoped
 * HomeViewModel and the AuthViewModel to a map child fragment and a panel of labels and buttons.
 * onViewCreated runs initConfiguration, initUI and getRiderInfo in that order, and initUI in turn
 * sets up the map and the ongoing-ride observer. Location results move the map camera, toggle a
 * status overlay and store the current location. Ongoing-ride responses are pushed into the view
 * model and read back to switch between a trip card and service info. Fetched rider details are
 * saved, and they can recreate the activity or log the rider out.
 */
package com.lansarel.rider.ui.features.home

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.birjuvachhani.locus.LocusResult
import com.birjuvachhani.locus.observeOnce
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.entity.CurrentLocationModel
import com.lansarel.common.data.entity.TripModel
import com.lansarel.common.data.dto.ReverseGeoCodeModel
import com.lansarel.common.enums.UserType
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.isMyServiceRunning
import com.lansarel.common.utils.openActivity
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.map.GyreMapFragment
import com.lansarel.map.listener.OnGyreMapReadyListener
import com.lansarel.rider.GyreRiderApp
import com.lansarel.rider.R
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.databinding.FragmentHomeBinding
import com.lansarel.rider.service.RiderService
import com.lansarel.rider.ui.features.auth.AuthViewModel
import com.lansarel.rider.ui.features.ride.RideActivity
import com.lansarel.rider.ui.features.serviceProvider.ServiceProviderListActivity
import com.lansarel.rider.ui.features.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import timber.log.Timber
import java.util.Calendar
import java.util.GregorianCalendar

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {
    var rideId: String? = null
    var userId: String? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Resolved through the view-binding delegate, so it is only usable while the view exists;
     * every observer below uses viewLifecycleOwner for the same reason.
     */
    private val binding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java, this)
    private val authViewModel: AuthViewModel by viewModels()
    /**
     * Shared with the host activity, so flags such as isMapReady and cachedLocation outlive a
     * recreated fragment view.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()


    /**
     * Stays null until setUpMap looks up the child map fragment, which is why every use below is
     * null-safe.
     */
    var gyreMap: GyreMapFragment? = null
    var isInitialized = false
    var job: Job? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initConfiguration()
        initUI()
        getRiderInfo()
    }


    override fun onResume() {
        super.onResume()
    }


    /**
     * The button shows only on API 23+ while overlay permission is missing; below 23 it is always
     * hidden. Request code 100 links the settings screen to onActivityResult.
     */
    private fun checkOverlay() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.homeComingSoon.btnEnableOverLay.visibility = if (!Settings.canDrawOverlays(requireContext())) View.VISIBLE else View.GONE
        } else {
            binding.homeComingSoon.btnEnableOverLay.visibility = View.GONE
        }

        binding.homeComingSoon.btnEnableOverLay.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val myIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().applicationContext.packageName))
                startActivityForResult(myIntent, 100)
            }
        }
    }

    /**
     * Only request code 100 is handled, and the button is hidden only once the permission is
     * actually granted; returning without granting leaves it visible.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(requireContext())) {
                    binding.homeComingSoon.btnEnableOverLay.visibility = View.GONE
                    // You have permission
                }
            }
        }
    }


    fun initUI() {
        // The map listener further down sets this flag true. Because the view model is
        // activity-scoped, a fragment view re-created after the map was ready gets the stored true
        // on subscription and redraws at once.
        homeViewModel.isMapReady.observe(viewLifecycleOwner
        ) { isReady: Boolean? ->
            if (isReady!!) {
                val currentLatLng = gyreMap?.currentLatLng
                if (currentLatLng != null) {
                    gyreMap?.drawRiderCurrentLocation(currentLatLng, "")
                    gyreMap?.moveCameraOnMap(latLng = currentLatLng)
                }
            }
        }

        // Must run before the listener is registered, because it assigns gyreMap; with gyreMap
        // still null the safe call below would skip registration.
        setUpMap()
        gyreMap?.setOnGyreMapReadyListener(object : OnGyreMapReadyListener {
            override fun onReady(googleMap: GoogleMap) {
                homeViewModel.isMapReady.setValue(true)
            }
        })

        authViewModel.userDetailLD.observe(viewLifecycleOwner
        ) { user: UserDetailModel? ->
            if (user != null) {
                val rewardPoints = SpannableStringBuilder()
                val larger = RelativeSizeSpan(1.2f)
                var start = rewardPoints.length
                val bold = StyleSpan(Typeface.BOLD)
                // Points are truncated toward zero, so 12.9 becomes "12", and null becomes "0".
                rewardPoints.append(((user.totalRewardPoints ?: 0.0).toInt()).toString())
                rewardPoints.setSpan(bold, start, rewardPoints.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                rewardPoints.setSpan(larger, start, rewardPoints.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                rewardPoints.append(" GP")
            }
        }
        val user = authViewModel.getUser()
        val userName: String
        // Takes the first space-separated word and capitalizes it, e.g. "abc def" gives "Abc". Any
        // exception, including a null user, falls back to the localized rider type name.
        userName = try {
                user!!.fullName.split(" ")[0].capitalize()
        } catch (e: Exception) {
            UserType.getName(requireContext(), UserType.RIDER.type)
        }



        // Registers the observer that turns the ongoing-ride response into the view model's trip
        // state, which ongoingTripLiveData below then reflects.
        checkOnGoingRide()
        authViewModel.userDetailLD.observe(viewLifecycleOwner) { user: UserDetailModel? ->
            if (user != null) {
                binding.homeComingSoon.btnClaimPoints.text = ((user.totalRewardPoints ?: 0.0).toInt()).toString() + " GP"
            }
        }

        // days left until the end of the current year, plus ten
        val calendar = Calendar.getInstance()
        val today = calendar[Calendar.DAY_OF_YEAR]
        val year = calendar[Calendar.YEAR]

        // Day-of-year of December 31, which is 365 or 366 in a leap year.
        val yearEnd = GregorianCalendar(year, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR)
        // Example: on day 350 of a non-leap year, 365 - 350 + 10 = 25.
        val remainingDays = yearEnd - today + 10
        val message = "Total $remainingDays days remaining in current year"
        println(message)

        binding.homeComingSoon.tvDaysToGo.text = remainingDays.toString()
        binding.homeComingSoon.tvWelcomeUser.text = requireContext().getString(R.string.info_home_value_welcomeUser, userName)
        binding.homeComingSoon.btnKnowMore.setOnClickListener{
            openMapNavigation(27.730672, 85.330790)
        }

        binding.homeComingSoon.btnCallNow.setOnClickListener{
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            intent.data = Uri.parse("tel:5550100123")
            startActivity(intent)
        }

        binding.homeComingSoon.btnClaimPoints.setOnClickListener{

        }

        // A null trip shows the service info card. A non-null trip renders the trip card, whose
        // tap callback opens RideActivity.
        homeViewModel.ongoingTripLiveData().observe(viewLifecycleOwner, Observer { trip->
            if(trip == null)
            {
                binding.homeComingSoon.tripState.visibility = View.GONE
                binding.homeComingSoon.mcvServiceInfo.visibility = View.VISIBLE
            }
            else
            {
                binding.homeComingSoon.mcvServiceInfo.visibility = View.GONE
                binding.homeComingSoon.tripState.visibility = View.VISIBLE
                binding.homeComingSoon.tripState.setTripDataForRider(trip) {
                    requireContext().openActivity(RideActivity::class.java)
                }
            }

        })
    }

    /**
     * Wires the service-list button and the global-config labels; called first from onViewCreated.
     */
    private fun initConfiguration()
    {
        //navigate to service list
        binding.homeComingSoon.btnGyreService.setOnClickListener {
            requireContext().openActivity(ServiceProviderListActivity::class.java)
        }

        // Each label is visible only when its text is non-blank, so a null model hides both.
        homeViewModel.globalConfigLD.observe(viewLifecycleOwner, Observer { model->
            binding.homeComingSoon.tvOfflineMsg.visibility = if(model?.riderOfflineInfo.isNullOrBlank()){View.GONE}else{View.VISIBLE}
            binding.homeComingSoon.tvOfflineMsg.text = model?.riderOfflineInfo

            binding.homeComingSoon.tvGyreService.visibility = if(model?.serviceSlider?.message.isNullOrBlank()){View.GONE}else{View.VISIBLE}
            binding.homeComingSoon.tvGyreService.text = model?.serviceSlider?.message
        })
    }

    /**
     * SUCCESS with a trip stores it, SUCCESS without one and ERROR both clear it, and any other
     * status is ignored.
     */
    private fun checkOnGoingRide() {
        homeViewModel.onGoingRide.observe(viewLifecycleOwner
        ) { rideResponse: Resource<*> ->
            when (rideResponse.status) {
                Resource.Status.SUCCESS -> {
                    Timber.d("Response is " + (rideResponse.data as BaseApiResponse<*>?)?.data as TripModel?)
                    // Unwraps Resource.data as BaseApiResponse and then its data as TripModel; a
                    // null at either level yields null.
                    val ride: TripModel? =
                        if (rideResponse != null) (if (rideResponse.data as BaseApiResponse<*>? != null) (rideResponse
                            .data as BaseApiResponse<*>?)!!.data as TripModel? else null) else null
                    if (ride != null) {
                        val data: BaseApiResponse<*> =
                            rideResponse.data as BaseApiResponse<*>
                        homeViewModel.addOngoingTrip(data.data as TripModel)
                    } else {
                        // Clearing here makes the ongoingTripLiveData observer hide the trip card
                        // when the server reports no active ride.
                        homeViewModel.removeOngoingTrip()
                    }
                }

                Resource.Status.ERROR -> {
                    homeViewModel.removeOngoingTrip()
                    rideResponse.exception?.printStackTrace()
                    Timber.d("checkOnGoingRide error: " + getErrorMessage(rideResponse))
                }

                else -> {}
            }
        }
    }
    /**
     * Requires the layout to host a GyreMapFragment under R.id.map; the hard cast fails otherwise.
     */
    private fun setUpMap() {
        gyreMap = childFragmentManager.findFragmentById(R.id.map) as GyreMapFragment

        // Initial overlay text while waiting for a fix; an error result below replaces it.
        binding.homeComingSoon.flStatus.findViewById<TextView>(R.id.tvInfo).text = requireContext().getString(R.string.location_label_gettingCurrentLocation)


        homeViewModel.locusResult.observe(viewLifecycleOwner) { result: LocusResult? ->
            Timber.d("Got Location response at fragment data: " + result?.location + " and error " + result?.error)
            // A single result can carry both a location and an error, and both branches below run
            // independently.
            if (result == null) return@observe
            // Draws the marker and centres the camera, then hides the overlay. It turns on the
            // map's my-location layer but hides its built-in button, so the custom button
            // recentres instead.
            if (result.location != null) {
                val location = result.location
                val midLatLng = LatLng(location.latitude, location.longitude)
                gyreMap?.drawRiderCurrentLocation(midLatLng, "")
                gyreMap?.moveCameraOnMap(latLng = midLatLng)
                binding.homeComingSoon.flStatus.visibility = View.INVISIBLE
                gyreMap?.map?.setMyLocationEnabled(true)
                gyreMap?.map?.uiSettings?.setMyLocationButtonEnabled(false)
                binding.homeComingSoon.btnCurrentLocation.setOnClickListener { view: View? ->
                    gyreMap?.moveToCurrentLiveLocation()
                }
                // Each fix is stored as the current location, subject to the service check in
                // loadLocationInfo.
                loadLocationInfo(midLatLng)
            }
            if (result.error != null) {
                // The overlay is shown only when no cached location exists, but its text and tap
                // action are replaced in either case.
                if (homeViewModel.cachedLocation == null) {
                    binding.homeComingSoon.flStatus.visibility = View.VISIBLE
                }
                binding.homeComingSoon.flStatus.findViewById<TextView>(R.id.tvInfo).text= requireContext().getString(R.string.location_label_enableLocation)
                binding.homeComingSoon.flStatus.findViewById<FrameLayout>(R.id.flStatus).setOnClickListener {
                    (requireActivity() as HomeActivity).requestLocation()
                }
            }
        }
        // A location cached app-wide initializes the map at once. Otherwise the map waits for the
        // first currentLocationLD emission only, through observeOnce, then initializes and centres
        // there.
        if (GyreRiderApp.cachedLatLng != null) gyreMap?.initOrUpdateMap(GyreRiderApp.cachedLatLng!!) else  {
            homeViewModel.currentLocationLD.observeOnce(viewLifecycleOwner) { currentLocationModel ->
                val midLatLng = LatLng(currentLocationModel.latitude, currentLocationModel.longitude)
                gyreMap?.initOrUpdateMap(midLatLng)
                gyreMap?.moveCameraOnMap(latLng = midLatLng);
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog if one was ever created; null is skipped.
        progressDialog?.dismiss()
    }

    /**
     * Saves fetched rider details, or logs out when the server says the user no longer exists.
     */
    private fun getRiderInfo() {
        homeViewModel.riderInfo.observe(viewLifecycleOwner) { resource: Resource<*> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (resource.data != null) {
                        val user = (resource.data as BaseApiResponse<*>?)!!.data as UserDetailModel?
                        if (user != null) {
                            // The earlier pinkMode is read before the new model is saved, with
                            // missing earlier details counting as false. A change in the flag
                            // recreates the activity.
                            val wasInPinkMode = authViewModel.getUserDetail()?.pinkMode ?: false
                            homeViewModel.saveUserDetailModel(user)
                            if (wasInPinkMode != user.pinkMode)
                                requireActivity().recreate()
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    resource.exception?.printStackTrace()
                   // A plain substring match on the error text, so only messages containing
                   // exactly "user not found" clear the session and open the splash screen with
                   // the back stack cleared.
                   if (getErrorMessage(resource).contains("user not found")) {
                        homeViewModel.logout()
                        requireActivity().openActivityWithoutBackstack(SplashActivity::class.java)
                   }
                }

                else -> {}
            }
        }
    }


    private fun loadLocationInfo(midLatLng: LatLng) {
        // Saves the fix only while RiderService is not running, with an empty name and zeros for
        // the remaining fields; while the service runs, nothing is saved here.
        if (!requireActivity().isMyServiceRunning(RiderService::class.java)) {
            homeViewModel.saveCurrentLocation(
                CurrentLocationModel(
                    0,
                    "",
                    midLatLng.latitude,
                    midLatLng.longitude,
                    0.0,
                    0,
                    0.0,
                    0.0,
                    0.0,
                )
            )
        }
    }

    /**
     * Reverse-geocodes the point and saves it together with the returned display name. Each call
     * creates a fresh LiveData observation, so repeated calls add more observers.
     */
    private fun observeLocationInfo(midLatLng: LatLng) {
        homeViewModel.getLocationInfo(midLatLng).observe(
            viewLifecycleOwner
        ) { resource: Resource<*> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // Assumes SUCCESS data is a ReverseGeoCodeModel directly, not wrapped in
                    // BaseApiResponse as other responses here are.
                    val name = (resource.data as ReverseGeoCodeModel).displayName
                    homeViewModel.saveCurrentLocation(
                        CurrentLocationModel(
                            0,
                            name,
                            midLatLng.latitude,
                            midLatLng.longitude,
                            0.0,
                            0,
                            0.0,
                            0.0,
                            0.0
                        )
                    )
                }

                // Errors are only logged, and nothing is saved for that point.
                Resource.Status.ERROR -> Timber.d("Error: " + resource.exception)

                else -> {}
            }
        }

    }

    /**
     * Tries turn-by-turn navigation limited to the Maps package. If startActivity throws, for
     * example because no app can handle it, it falls back to a web URL with the same point as the
     * destination.
     */
    private fun openMapNavigation(latitude: Double, longitude: Double) {
        try {
            // Create a Uri from an intent string. Use the result to create an Intent.
            val gmmIntentUri =
                Uri.parse("google.navigation:q=$latitude,$longitude")

            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Make the Intent explicit by setting the Google Maps package
            mapIntent.setPackage("com.google.android.apps.maps")

            // Attempt to start an activity that can handle the Intent
            startActivity(mapIntent)
        } catch (ex: java.lang.Exception) {
            // If Google Maps app is not installed, open the location in a web browser
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=$latitude,$longitude")
            )
            startActivity(webIntent)
        }
    }

}
