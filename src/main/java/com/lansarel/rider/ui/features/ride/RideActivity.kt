/*
 * Shows an ongoing ride on a map, with a bottom sheet of trip details, driven by LiveData from
 * RideViewModel. When the map fragment reports it is ready, isMapReady becomes true. That gates
 * vehicle marker updates from latestLocationLD and triggers drawing the trip route, which is
 * parsed from JSON. Each trip update sets the info button by trip state and, on the first update,
 * wires the nav controller, whose destination changes toggle panels and expand the sheet. A null
 * trip closes the screen, and each location update animates one marker onward from oldLatLng.
 */
package com.lansarel.rider.ui.features.ride

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.SphericalUtil
import com.lansarel.common.data.entity.TripModel
import com.lansarel.common.data.entity.TripState
import com.lansarel.map.GyreMapFragment
import com.lansarel.map.extensions.distanceBetweenLatLng
import com.lansarel.map.extensions.getBitmapDescriptor
import com.lansarel.map.extensions.px
import com.lansarel.map.listener.OnGyreMapMovedListener
import com.lansarel.map.listener.OnGyreMapReadyListener
import com.lansarel.map.model.Routes
import com.lansarel.rider.R
import com.lansarel.rider.databinding.ActivityRideBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt injection lets viewModels() build RideViewModel with its dependencies; the class extends
 * the generated Hilt_RideActivity base.
 */
@AndroidEntryPoint
class RideActivity : Hilt_RideActivity() {
    var gMap: GyreMapFragment? = null
    private val viewModel: RideViewModel by viewModels()
    private lateinit var binding: ActivityRideBinding
    /**
     * Lateinit, set in initUI; any sheet helper called before that would throw.
     */
    private lateinit var behaviour: BottomSheetBehavior<LinearLayout>
    private var navController: NavController? = null

    /**
     * Both descriptors are built lazily on the first marker update and reused afterwards.
     */
    var carDescriptor: BitmapDescriptor? = null
    var bikeDescriptor: BitmapDescriptor? = null

    /**
     * Start point of the next marker animation; it advances to the target only when an animation
     * ends or is cancelled.
     */
    var oldLatLng: LatLng? = null

    /**
     * Created once on the first qualifying location update, then only moved.
     */
    var vehicleMarker: Marker? = null

    /**
     * Cached from the ongoing trip LiveData; marker updates do nothing while it is null.
     */
    var currentTripModel: TripModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPinkMode()
        binding = ActivityRideBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // initUI runs first so that behaviour and gMap exist before initData's observers can call
        // refreshData or fullExpandBottomSheet.
        initUI()
        initData()
    }

    private fun initUI() {
        behaviour = BottomSheetBehavior.from(binding.bottomSheet)
        behaviour.apply {
            skipCollapsed = true
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        gMap = supportFragmentManager.findFragmentById(R.id.map) as GyreMapFragment

        gMap?.initMapWithPermissionResolution()
        changeMyLocationAlignment()
        gMap?.setOnGyreMapReadyListener(object : OnGyreMapReadyListener {
            override fun onReady(map: GoogleMap) {
                // postValue is used, so observers of isMapReady see true on a later main-thread
                // pass, not within this callback.
                viewModel.isMapReady.postValue(true)
            }
        })

        viewModel.ongoingTripLiveData().observe(this) {
            it?.let {
                currentTripModel = it
            }
        }

        viewModel.latestLocationLD.observe(this) {
            it?.let {
                // Locations that arrive before the map is ready are dropped, not queued; only the
                // next update after readiness moves the marker.
                if (viewModel.isMapReady.value == true) {
                    updateVehicleMarker(LatLng(it.latitude, it.longitude))
                    binding.tvSpeed.text = it.currentAlt.toInt().toString() + " Km/hr"
                }
            }
            Timber.d("Current location model :${it}")
        }

        gMap?.setOnGyreMapMovedListener(object : OnGyreMapMovedListener {
            override fun onMoved(reason: Int) {
                // Only user drags hide the sheet; camera moves started by code leave it visible.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    viewModel.updateOnMapMoved(reason)
                    binding.bottomSheet.visibility = View.INVISIBLE
                }
            }

            // Any camera idle shows the sheet again, whatever started the move.
            override fun onIdled(latLng: LatLng) {
                binding.bottomSheet.visibility = View.VISIBLE
            }
        })

    }


    /**
     * Expands the sheet to full height and then locks it, so the user cannot drag or hide it.
     */
    fun noExpand() {
        fullExpandBottomSheet()
        behaviour.apply {
            isHideable = false
            isDraggable = false
        }
    }


    /**
     * Every location update gets a new animator that runs a fraction from 0 to 1 linearly over
     * 3000 ms.
     */
    private fun carAnimator(): ValueAnimator {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 3000
        valueAnimator.interpolator = LinearInterpolator()
        return valueAnimator
    }

    /**
     * Finds a view in the map fragment by numeric id, takes its parent, and finds a child there by
     * another numeric id. It then moves that child to the parent's bottom-right, with a right
     * margin of 30 and a bottom margin equal to the sheet height. A missing view or a failed cast
     * is caught and only printed.
     */
    private fun changeMyLocationAlignment() {
        try {
            val parent = gMap?.view?.findViewById<View>(Integer.parseInt("1"))
                ?.parent as View
            val locationButton =
                parent.findViewById<View>(Integer.parseInt("2"))
            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0) // clear top
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            rlp.setMargins(0, 0, 30, binding.bottomSheet.height)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateVehicleMarker(currentLatLng: LatLng) {
        Timber.d("Updating car location " + currentLatLng)

        // No marker is drawn until a trip has been observed, because the icon choice needs
        // rideDetails.type.
        currentTripModel ?: return

        if (bikeDescriptor == null) {
            bikeDescriptor =
                ContextCompat.getDrawable(this, R.drawable.gyre_ride_icon_bike)!!.run {
                    getBitmapDescriptor(this, 24.px, 24.px)
                }
        }

        if (carDescriptor == null) {
            carDescriptor =
                ContextCompat.getDrawable(this, R.drawable.gyre_rider_icon_car)!!.run {
                    getBitmapDescriptor(this, 24.px, 24.px)
                }
        }

        if (vehicleMarker == null) {
            val markerOptions = MarkerOptions().apply {
                flat(true)
                anchor(0.5f, 0.5f)
                rotation(0f)
                position(currentLatLng)
                // A type of 2 gets the car icon; any other value, including an unknown one, gets
                // the bike icon.
                if (currentTripModel!!.rideDetails.type == 2) {
                    icon(carDescriptor)
                } else {
                    icon(bikeDescriptor)
                }
            }
            Timber.d("Adding marker")
            vehicleMarker = gMap?.map?.addMarker(markerOptions)
        } else {
            // On the first move after the marker exists, oldLatLng equals the new point, so the
            // distance is 0 and the check below returns without animating.
            if (null == oldLatLng) {
                oldLatLng = currentLatLng
            }
            // Skip tiny moves to avoid jitter
            if (currentLatLng.distanceBetweenLatLng(oldLatLng!!) < 0.2f) return
            // The heading is computed once from the start to the target and is then blended toward
            // the heading from the start to each interpolated point.
            val valueAnimator = carAnimator()
            val rotation = SphericalUtil.computeHeading(oldLatLng, currentLatLng)
            valueAnimator.addUpdateListener { va: ValueAnimator ->
                val multiplier = va.animatedFraction
                // Linear blend of coordinates: at fraction 0.5, going from (10.000, 20.000) to
                // (10.002, 20.004) puts the marker at (10.001, 20.002).
                val nextLocation = LatLng(
                    multiplier * currentLatLng.latitude + (1 - multiplier) * oldLatLng!!.latitude,
                    multiplier * currentLatLng.longitude + (1 - multiplier) * oldLatLng!!.longitude
                )
                vehicleMarker!!.position = nextLocation
                val newHeading = rotation + multiplier * (SphericalUtil.computeHeading(oldLatLng, nextLocation) - rotation)
                // NaN headings are skipped, so the marker keeps its last rotation instead of
                // receiving an invalid value.
                if (!newHeading.isNaN()) {
                    vehicleMarker!!.rotation = newHeading.toFloat()
                }
                vehicleMarker!!.setAnchor(.5f, 0.5f)
            }
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                // Committing the target only at the end keeps each frame interpolating from a
                // fixed start point.
                override fun onAnimationEnd(p0: Animator) {
                    oldLatLng = currentLatLng
                }

                override fun onAnimationCancel(p0: Animator) {
                    oldLatLng = currentLatLng
                }

                override fun onAnimationRepeat(p0: Animator) {}

            })
            valueAnimator.start()
        }
    }


    /**
     * First tries a turn-by-turn intent pinned to the Google Maps package. If startActivity
     * throws, it falls back to a web directions URL built from the trip's origin and destination,
     * not from the latitude and longitude passed in.
     */
    private fun openMapNavigation(latitude: Double, longitude: Double, tripModel: TripModel) {
        try {
            val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } catch (e: Exception) {
            val uri =
                "http://maps.google.com/maps?saddr=${tripModel.rideDetails.latOrigin},${tripModel.rideDetails.logOrigin}&daddr=${tripModel.rideDetails.latDestination},${tripModel.rideDetails.logDestination}"
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse(uri)))
        }
    }

    private fun refreshData(data: TripModel) {
        // ACCEPTED navigates to the pickup origin, STARTED to the destination, and ARRIVED clears
        // the click action. Any other state leaves the button exactly as it was.
        when (data.rideDetails.state) {
            TripState.ACCEPTED -> {
                binding.btnRideInfo.visibility = View.VISIBLE
                binding.btnRideInfo.text = "Please reach the Pickup Point."
                binding.btnRideInfo.setOnClickListener {
                    // A null coordinate becomes 0.0, so navigation would target that point instead
                    // of failing.
                    openMapNavigation(data.rideDetails.latOrigin ?: 0.0,
                        data.rideDetails.logOrigin ?: 0.0,
                        data)
                }
            }
            TripState.STARTED -> {
                binding.btnRideInfo.visibility = View.VISIBLE
                binding.btnRideInfo.text = "Towards the destination."
                binding.btnRideInfo.setOnClickListener {
                    openMapNavigation(data.rideDetails.latDestination ?: 0.0,
                        data.rideDetails.logDestination ?: 0.0,
                        data)
                }
            }
            TripState.ARRIVED -> {
                binding.btnRideInfo.visibility = View.VISIBLE
                binding.btnRideInfo.text = "Meetup with the user."
                binding.btnRideInfo.setOnClickListener {
                }
            }
            else -> {
            }
        }
        // The destination listener is added once; later trip updates keep it.
        if (navController == null) setUpNavigation()
    }

    private fun initData() {
        viewModel.ongoingTripLiveData().observe(this) {
            it?.let {
                refreshData(it)
            } ?: run {
                onBackPressed()
            }
        }
        //draw route
        viewModel.isMapReady.observe(this) {
            // Either order works: whichever of map readiness or the trip arrives second, the route
            // is drawn only once both are present.
            if (it && viewModel.ongoingTripModel() != null) {
                val tripData = viewModel.ongoingTripModel()!!
                Timber.d("After map ready trip data: " + tripData)
                val type = object : TypeToken<Routes>() {}.type
                // The route string holds serialized Routes JSON; a TypeToken gives Gson the target
                // type.
                val routes = Gson().fromJson<Routes>(tripData.rideDetails.route, type)
                gMap?.let { gMap ->
                    gMap.drawRouteOnMap(
                        LatLng(tripData.rideDetails.latOrigin ?: 0.0,
                            tripData.rideDetails.logOrigin ?: 0.0),
                        LatLng(tripData.rideDetails.latDestination ?: 0.0,
                            tripData.rideDetails.logDestination ?: 0.0),
                        tripData.rideDetails.startAddress.orEmpty(),
                        tripData.rideDetails.endAddress.orEmpty(),
                        routes,
                        100,
                        binding.btnRideInfo.height + 38.px,
                        binding.bottomSheet.height, true)
                }
            }
        }
    }

    private fun setUpNavigation() {
        navController =
            Navigation.findNavController(this, R.id.navHostFragment)

        // Only the state and receipt destinations change the layout; other destinations leave the
        // views as they are.
        navController?.addOnDestinationChangedListener { _, destination, _ ->

            when (destination.id) {
                R.id.rideStateFragment -> {
                    binding.llOtherInfo.visibility = View.VISIBLE
                }
                R.id.rideReceiptFragment -> {
                    // The receipt screen hides the live ride views and gives the sheet the full
                    // height.
                    binding.llOtherInfo.visibility = View.GONE
                    binding.tvSpeed.visibility = View.GONE
                    binding.btnRideInfo.visibility = View.GONE
                    fullExpandBottomSheet()
                }
            }
        }
    }

    /**
     * Collapses the sheet, returns it to wrap-content height, and clears its selected state.
     */
    private fun normalBottomSheet() {
        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        val layoutParams = binding.bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.bottomSheet.layoutParams = layoutParams
        binding.bottomSheet.isSelected = false

    }

    private fun fullExpandBottomSheet() {
        // The state is set only when it differs, so no redundant state change is started.
        if (behaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val layoutParams = binding.bottomSheet.layoutParams
        // MATCH_PARENT fills the screen height, and the selected flag marks the sheet as
        // full-size.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.bottomSheet.layoutParams = layoutParams
        binding.bottomSheet.isSelected = true

    }
}
