/*
 * Handles two broadcast actions that control RiderService. ACTION_RESTART stops the service and
 * starts it again. ACTION_STOP marks the rider offline, stops the service and sends riderStatus
 * false within the app. Other actions and a null intent are ignored.
 */
package com.lansarel.rider.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lansarel.rider.data.db.PreferenceLab

import timber.log.Timber

class RiderServiceBroadcastReceiver : BroadcastReceiver() {

    /**
     * The extras are copied onto an intent with action "msg-riderService", which
     * LocalBroadcastManager delivers only to receivers in this process.
     */
    private fun sendMessage(context: Context, b: Bundle) {
        val intent = Intent("msg-riderService")
        intent.putExtras(b)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("Intent Action ${intent?.action}")
        when (intent?.action) {
            "ACTION_RESTART" -> {
                val serviceIntent = Intent(context, RiderService::class.java)
                context?.stopService(serviceIntent)
                // From API 26 a background app cannot simply start a service, so
                // startForegroundService is used there; the service must then call startForeground
                // promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context?.startForegroundService(serviceIntent)
                } else {
                    context?.startService(serviceIntent)
                }
            }
            "ACTION_STOP" -> {
                // With a null context nothing is done, and the offline flag is not set either.
                if (context != null) {
                    PreferenceLab.get(context).isOnline = false

                    val mIntent = Intent(context, RiderService::class.java)
                    context.stopService(mIntent)
                    val b = bundleOf()
                    b.putBoolean("riderStatus", false)
                    sendMessage(context, b)
                }
            }
        }
    }
}
