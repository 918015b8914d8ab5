/*
 * Wraps SupportMapFragment so callers can pass positions and listeners before the GoogleMap
 * exists. currentLatLng and showMyLocation are stored, and onMapReady applies them once
 * getMapAsync delivers the map. Until then, calls that need the map return quietly. The rider
 * marker is created once and then moved. Route polylines and markers go into routeParts, so each
 * new route removes the previous one.
 */
package com.lansarel.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.lansarel.map.listener.OnGyreMapMovedListener
import com.lansarel.map.listener.OnGyreMapReadyListener
import com.lansarel.map.model.Routes

/**
 * The app's map: a SupportMapFragment that remembers the rider's position, keeps one rider marker
 * and one drawn route, and reports readiness and camera moves to its listeners.
 */
open class GyreMapFragment : SupportMapFragment(), OnMapReadyCallback {

    var map: GoogleMap? = null
        private set

    /**
     * The last position given to initOrUpdateMap or drawRiderCurrentLocation.
     */
    var currentLatLng: LatLng? = null
        private set

    private var readyListener: OnGyreMapReadyListener? = null
    private var movedListener: OnGyreMapMovedListener? = null
    private var riderMarker: Marker? = null
    /**
     * Holds the Polyline and both end Markers of the drawn route. Typed Any so one list keeps both
     * kinds for clearRoute.
     */
    private val routeParts = mutableListOf<Any>()
    private var showMyLocation = false

    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.containsValue(true)) enableMyLocation()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // map stays null until onMapReady runs after this request.
        getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setOnCameraMoveStartedListener { reason -> movedListener?.onMoved(reason) }
        googleMap.setOnCameraIdleListener { movedListener?.onIdled(googleMap.cameraPosition.target) }
        // Replays what was asked before the map existed: the my-location layer, and a jump without
        // animation to the last stored position.
        if (showMyLocation) enableMyLocation()
        currentLatLng?.let { moveCameraOnMap(latLng = it, animate = false) }
        readyListener?.onReady(googleMap)
    }

    /**
     * A listener set after the map is ready is told at once.
     */
    fun setOnGyreMapReadyListener(listener: OnGyreMapReadyListener) {
        readyListener = listener
        // Without this, a listener set after onMapReady would never be told about the map.
        map?.let { listener.onReady(it) }
    }

    fun setOnGyreMapMovedListener(listener: OnGyreMapMovedListener) {
        movedListener = listener
    }

    /**
     * Starts the map at latLng; before the map is ready the camera goes there once it is.
     */
    fun initOrUpdateMap(latLng: LatLng) {
        currentLatLng = latLng
        map?.let { moveCameraOnMap(latLng = latLng, animate = false) }
    }

    /**
     * Shows the my-location layer, asking for the location permission first when it is missing.
     */
    fun initMapWithPermissionResolution() {
        showMyLocation = true
        if (hasLocationPermission()) enableMyLocation()
        else permissionRequest.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    fun drawRiderCurrentLocation(latLng: LatLng, title: String) {
        currentLatLng = latLng
        // Before the map is ready only the position is kept. onMapReady moves the camera there but
        // draws no marker, so the marker first appears on the next call.
        val googleMap = map ?: return
        riderMarker?.apply {
            position = latLng
            this.title = title
        } ?: run {
            // addMarker can return null, which leaves riderMarker null so the next call tries
            // again.
            riderMarker = googleMap.addMarker(MarkerOptions().position(latLng).title(title))
        }
    }

    fun moveCameraOnMap(latLng: LatLng, zoom: Float = DEFAULT_ZOOM, animate: Boolean = true) {
        if (map == null) return
        update(CameraUpdateFactory.newLatLngZoom(latLng, zoom), animate)
    }

    fun moveToCurrentLiveLocation() {
        currentLatLng?.let { moveCameraOnMap(latLng = it) }
    }

    /**
     * Replaces the drawn route: the decoded polyline of the first route (a straight line from
     * origin to dest when there is none), a marker at each end titled with its address, and a
     * camera that fits the whole route inside the given paddings.
     */
    fun drawRouteOnMap(
        origin: LatLng,
        dest: LatLng,
        startAddress: String,
        endAddress: String,
        routes: Routes?,
        padding: Int,
        topPadding: Int,
        bottomPadding: Int,
        animate: Boolean
    ) {
        val googleMap = map ?: return
        // Removes the previous route first, so drawn routes never pile up.
        clearRoute()
        val points = routePoints(origin, dest, routes)
        googleMap.addPolyline(PolylineOptions().addAll(points).width(ROUTE_WIDTH).color(Color.BLACK)).let { routeParts += it }
        googleMap.addMarker(MarkerOptions().position(origin).title(startAddress))?.let { routeParts += it }
        googleMap.addMarker(MarkerOptions().position(dest).title(endAddress))?.let { routeParts += it }
        // Only top and bottom map padding are set, and they stay for later camera moves. The
        // padding argument is a separate margin inside the bounds update.
        googleMap.setPadding(0, topPadding, 0, bottomPadding)
        // points is never empty, because routePoints falls back to origin and dest, so build()
        // always has a point.
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        update(CameraUpdateFactory.newLatLngBounds(bounds, padding), animate)
    }

    private fun clearRoute() {
        routeParts.forEach {
            when (it) {
                is Polyline -> it.remove()
                is Marker -> it.remove()
            }
        }
        routeParts.clear()
    }

    private fun update(cameraUpdate: CameraUpdate, animate: Boolean) {
        val googleMap = map ?: return
        if (animate) googleMap.animateCamera(cameraUpdate) else googleMap.moveCamera(cameraUpdate)
    }

    private fun hasLocationPermission() = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    ).any { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // Checked again because onMapReady may replay the request after the permission was denied.
        if (hasLocationPermission()) map?.isMyLocationEnabled = true
    }

    companion object {
        const val DEFAULT_ZOOM = 16f
        private const val ROUTE_WIDTH = 10f

        /**
         * The points of the first route's encoded polyline, or origin and dest when it has none.
         */
        fun routePoints(origin: LatLng, dest: LatLng, routes: Routes?): List<LatLng> {
            val encoded = routes?.routes?.firstOrNull()?.overviewPolyline?.points
            // Trace: null routes, an empty list or a blank points string all give [origin, dest].
            // A valid string gives its decoded points. A string that decodes to nothing also falls
            // back to [origin, dest].
            val decoded = if (encoded.isNullOrEmpty()) emptyList() else PolyUtil.decode(encoded)
            return decoded.ifEmpty { listOf(origin, dest) }
        }
    }
}
