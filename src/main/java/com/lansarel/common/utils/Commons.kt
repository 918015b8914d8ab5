/*
 * Holds stateless helpers for network checks, a no-internet dialog and map distances.
 * isNetworkAvailable treats a missing active network, or one with no capabilities, as offline. It
 * checks only that the network claims internet access, not that access was validated. The dialog
 * stays cancelable, so Back fires the caller's cancel listener just as Retry does.
 * distanceBetweenLatLng gives great-circle metres, e.g. points 0.001° of latitude apart are about
 * 111 m apart.
 */
package com.lansarel.common.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.lansarel.common.R

object Commons {

    /**
     * True when the active network can reach the internet.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Shows and returns a "no internet" dialog with message (a default text when blank). Its
     * Retry button cancels the dialog, so the caller's cancel listener retries.
     */
    fun showNoInternetAlertDialog(context: Context, message: String): Dialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.common_no_internet_title)
            .setMessage(message.ifBlank { context.getString(R.string.common_no_internet_msg) })
            .setPositiveButton(R.string.common_action_retry) { dialog, _ -> dialog.cancel() }
            .show()

    /**
     * Distance in metres along the earth's surface.
     */
    fun distanceBetweenLatLng(from: LatLng, to: LatLng): Double = SphericalUtil.computeDistanceBetween(from, to)
}
