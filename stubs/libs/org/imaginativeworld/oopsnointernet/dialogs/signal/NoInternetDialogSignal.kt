// Stand-in for the Oops-No-Internet dialog (not served by any registry): while the lifecycle is
// started it watches ConnectivityManager through a registered network callback, shows a plain
// AlertDialog with the configured texts while there is no connection, hides it when one returns,
// and tells the ConnectionCallback the current state when it starts and each change after.
package org.imaginativeworld.oopsnointernet.dialogs.signal

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class NoInternetDialogSignal private constructor(
    private val activity: Activity,
    private val lifecycle: Lifecycle,
    private val properties: DialogPropertiesSignal
) : DefaultLifecycleObserver {

    class Builder(private val activity: Activity, private val lifecycle: Lifecycle) {
        val dialogProperties = DialogPropertiesSignal()

        fun build(): NoInternetDialogSignal = NoInternetDialogSignal(activity, lifecycle, dialogProperties)
    }

    private val connectivityManager =
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private var dialog: AlertDialog? = null
    private var registered = false
    private var reportedState: Boolean? = null

    // Called on the connectivity thread; the state is read again and handled on the main thread.
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            mainHandler.post { onState(true) }
        }

        override fun onLost(network: Network) {
            mainHandler.post { onState(isConnected()) }
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!registered) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            registered = true
            reportedState = null
        }
        onState(isConnected())
    }

    override fun onStop(owner: LifecycleOwner) {
        if (registered) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            registered = false
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dialog?.dismiss()
        dialog = null
        lifecycle.removeObserver(this)
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    private fun onState(connected: Boolean) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (connected) {
            dialog?.dismiss()
            dialog = null
        } else if (dialog?.isShowing != true && !activity.isFinishing) {
            dialog = buildDialog().also { it.show() }
        }
        // Each change is told once; the first state after (re)registering is always told.
        if (reportedState != connected) {
            reportedState = connected
            properties.connectionCallback?.hasActiveConnection(connected)
        }
    }

    private fun buildDialog(): AlertDialog {
        val airplaneMode =
            Settings.Global.getInt(activity.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
        val builder = AlertDialog.Builder(activity).setCancelable(properties.cancelable)
        if (airplaneMode) {
            builder.setTitle(properties.onAirplaneModeTitle)
            if (properties.showAirplaneModeOffButtons) {
                builder.setMessage(properties.onAirplaneModeMessage + "\n\n" + properties.pleaseTurnOffText)
                    .setPositiveButton(properties.airplaneModeOffButtonText) { _, _ ->
                        openSettings(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                    }
            } else {
                builder.setMessage(properties.onAirplaneModeMessage)
            }
        } else {
            builder.setTitle(properties.noInternetConnectionTitle)
            if (properties.showInternetOnButtons) {
                builder.setMessage(properties.noInternetConnectionMessage + "\n\n" + properties.pleaseTurnOnText)
                    .setPositiveButton(properties.wifiOnButtonText) { _, _ ->
                        openSettings(Settings.ACTION_WIFI_SETTINGS)
                    }
                    .setNegativeButton(properties.mobileDataOnButtonText) { _, _ ->
                        openSettings(Settings.ACTION_DATA_ROAMING_SETTINGS)
                    }
            } else {
                builder.setMessage(properties.noInternetConnectionMessage)
            }
        }
        // A button closes the dialog; it shows again if the connection is still missing when the
        // activity comes back from the settings screen.
        return builder.create()
    }

    private fun openSettings(action: String) {
        try {
            activity.startActivity(Intent(action))
        } catch (e: Exception) {
            // No settings screen for this action on the device.
        }
    }
}
