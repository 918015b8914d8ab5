/*
 * Gathers Context helpers for toasts, the snackbar, starting screens, handing off to the dialer,
 * browser, SMS or share apps, theme colours, greetings, turning a picked Uri into a file path and
 * checking for a running service. Both start helpers build through newIntent, which packs the
 * extras block into a Bundle and adds NEW_TASK when the caller is not an Activity.
 */
package com.lansarel.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.lansarel.common.R
import java.io.File
import java.util.Calendar

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * A longer toast for information the user should read.
 */
fun showInfoToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun Fragment.showSnackBar(message: String) {
    // requireView throws when the fragment has no view, so call this only while the fragment's
    // view exists.
    Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
}

/**
 * Starts cls with the extras the block puts into a Bundle.
 */
fun Context.openActivity(cls: Class<*>, extras: Bundle.() -> Unit = {}) {
    startActivity(newIntent(cls, extras))
}

/**
 * Starts cls as the only activity of a new task, so Back leaves the app instead of returning.
 */
fun Context.openActivityWithoutBackstack(cls: Class<*>, extras: Bundle.() -> Unit = {}) {
    // CLEAR_TASK works only together with NEW_TASK, so both are set; the target's task is emptied
    // before it starts.
    startActivity(
        newIntent(cls, extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

private fun Context.newIntent(cls: Class<*>, extras: Bundle.() -> Unit) =
    Intent(this, cls).putExtras(Bundle().apply(extras)).apply {
        // Starting an activity from a context that is not an Activity needs NEW_TASK, else
        // startActivity throws.
        if (this@newIntent !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

/**
 * Opens the dialer with the number filled in; the user places the call.
 */
fun Context.callNumber(number: String) {
    // ACTION_DIAL needs no call permission; the number is put into the tel: URI unchanged.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

fun Context.openURL(url: String) {
    try {
        // Only ActivityNotFoundException is caught; other failures propagate to the caller.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        showToast(getString(R.string.common_msg_no_app_for_link))
    }
}

fun performCopyToClipBoard(activity: Activity, text: String) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * Sends msg as an SMS to numberWithCountryCode, or, with no number, through any app the user
 * picks from a chooser titled title.
 */
fun sendTextMessage(context: Context, title: String, msg: String, numberWithCountryCode: String) {
    val intent = if (numberWithCountryCode.isBlank()) {
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, msg), title)
    } else {
        // The sms_body extra pre-fills the message; the user still sends it from the messaging
        // app.
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$numberWithCountryCode")).putExtra("sms_body", msg)
    }
    // Same rule as newIntent: a context that is not an Activity needs NEW_TASK.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/**
 * The colour the current theme gives attr.
 */
fun Context.getColorFromAttr(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // A reference to a colour resource, such as a colour state list, is resolved through getColor;
    // a literal colour comes back in data.
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/**
 * Morning from 5 to 11, afternoon from 12 to 16, evening from 17 to 20, night otherwise.
 */
fun Context.getGreetingsOfDay(): String = getString(
    when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
        in 5..11 -> R.string.common_greeting_morning
        in 12..16 -> R.string.common_greeting_afternoon
        in 17..20 -> R.string.common_greeting_evening
        else -> R.string.common_greeting_night
    }
)

/**
 * A file path for the Uri: a file:// Uri gives its own path; a content:// Uri (another app's or
 * the provider named by authority) is copied into the cache and the copy's path is returned.
 * Null when the content cannot be read.
 */
fun Uri.getPathFor(context: Context, authority: String): String? {
    // A Uri with no scheme is treated as a plain path.
    if (scheme == null || scheme == "file") return path
    return try {
        // Content from the given authority is copied into own_files, everything else into
        // picked_files; each call makes a new temp file.
        val dir = File(context.cacheDir, if (this.authority == authority) "own_files" else "picked_files").apply { mkdirs() }
        val file = File.createTempFile("IMG_", ".jpg", dir)
        // The !! turns a null stream into an exception, which the catch below turns into a null
        // result.
        context.contentResolver.openInputStream(this)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    } catch (e: Exception) {
        null
    }
}

/**
 * getRunningServices is deprecated but still reports the caller's own services.
 */
@Suppress("DEPRECATION")
fun Context.isMyServiceRunning(cls: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches by class name only.
    return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == cls.name }
}
