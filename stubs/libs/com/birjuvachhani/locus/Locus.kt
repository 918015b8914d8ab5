// Stand-in for the Locus location library (not served by any registry): location results and
// errors come from android.location.LocationManager, and a missing location permission is asked
// for when the caller is an Activity.
package com.birjuvachhani.locus

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

class Configuration {
    /** Updates go on while nothing observes them (until [Locus.stopLocationUpdates]). */
    var enableBackgroundUpdates: Boolean = false

    /** With background updates on, the background location permission is asked for as well. */
    var forceBackgroundUpdates: Boolean = false
}

data class LocusResult(val location: Location? = null, val error: Throwable? = null)

class Locus {

    private val configuration = Configuration()
    private val liveData = LocationLiveData()
    private var locationManager: LocationManager? = null
    private var started = false
    private var listening = false

    private val updatesListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            liveData.publish(LocusResult(location = location))
        }

        override fun onProviderDisabled(provider: String) {
            if (locationManager?.let { enabledProviders(it).isEmpty() } == true) {
                liveData.publish(LocusResult(error = providersDisabledError()))
            }
        }
    }

    fun configure(block: Configuration.() -> Unit) {
        configuration.block()
    }

    /**
     * Starts updates (once; later calls return the same LiveData) and returns their results.
     */
    fun startLocationUpdates(context: Context): LiveData<LocusResult> {
        if (!started) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val error = checkReady(context, manager)
            if (error != null) {
                liveData.publish(LocusResult(error = error))
            } else {
                locationManager = manager
                started = true
                listen()
            }
        }
        return liveData
    }

    fun startLocationUpdates(activity: ComponentActivity, onResult: (LocusResult) -> Unit) {
        startLocationUpdates(activity).observe(activity) { onResult(it) }
    }

    /**
     * Answers once: with the newest last known location, else with the next fix, else an error.
     */
    fun getCurrentLocation(context: Context, onResult: (LocusResult) -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val error = checkReady(context, manager)
        if (error != null) {
            onResult(LocusResult(error = error))
            return
        }
        val providers = enabledProviders(manager)
        try {
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            if (last != null) {
                onResult(LocusResult(location = last))
                return
            }
            val single = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    manager.removeUpdates(this)
                    onResult(LocusResult(location = location))
                }
            }
            providers.forEach {
                manager.requestLocationUpdates(it, 0L, 0f, single, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            onResult(LocusResult(error = e))
        }
    }

    fun stopLocationUpdates() {
        started = false
        pause()
    }

    private fun listen() {
        val manager = locationManager ?: return
        if (!started || listening) return
        try {
            providersOf(manager).forEach {
                manager.requestLocationUpdates(
                    it, UPDATE_INTERVAL_MS, 0f, updatesListener, Looper.getMainLooper()
                )
            }
            listening = true
        } catch (e: SecurityException) {
            started = false
            liveData.publish(LocusResult(error = e))
        }
    }

    private fun pause() {
        if (listening) locationManager?.removeUpdates(updatesListener)
        listening = false
    }

    /** The error that stops locating now, or null; asks an Activity for a missing permission. */
    private fun checkReady(context: Context, manager: LocationManager): Throwable? {
        // With no location permission held, this stub ends at once with a SecurityException and
        // asks for the permission only when the context is an Activity, while the real Locus asks
        // for it itself and answers once the user has decided.
        if (!isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
            !isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            if (context is Activity) {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    PERMISSION_REQUEST_CODE
                )
            }
            return SecurityException("Location permission is not granted")
        }
        if (configuration.enableBackgroundUpdates && configuration.forceBackgroundUpdates &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context is Activity &&
            !isGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                PERMISSION_REQUEST_CODE
            )
        }
        // Turned-off location services end in an error here, while the real Locus first asks the
        // user to turn them on.
        if (enabledProviders(manager).isEmpty()) return providersDisabledError()
        return null
    }

    private fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun providersOf(manager: LocationManager) =
        PROVIDERS.filter { manager.allProviders.contains(it) }

    private fun enabledProviders(manager: LocationManager) =
        providersOf(manager).filter { manager.isProviderEnabled(it) }

    private fun providersDisabledError() = IllegalStateException("Location services are turned off")

    private inner class LocationLiveData : LiveData<LocusResult>() {

        fun publish(result: LocusResult) {
            if (Looper.myLooper() == Looper.getMainLooper()) value = result else postValue(result)
        }

        override fun onActive() {
            listen()
        }

        override fun onInactive() {
            if (!configuration.enableBackgroundUpdates) pause()
        }
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 2_000L
        const val PERMISSION_REQUEST_CODE = 7001
        val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    }
}
