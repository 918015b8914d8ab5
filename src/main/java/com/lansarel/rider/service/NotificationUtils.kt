/*
 * Holds the three notification channel ids and names, the PendingIntent flags for this app, and a
 * builder extension that sets the app icons. createNotificationChannels removes the ride request
 * channel and then, on API 26 and above, registers the ride request, news and rider status
 * channels, all at high importance. It runs on every incoming push message, so repeated calls must
 * do no harm. Creating a channel whose id already exists adds no second channel.
 */
@file:JvmName("NotificationUtilsKt")

package com.lansarel.rider.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.lansarel.rider.R

object NotificationUtils {
    const val NORMAL_NOTIFICATION_CHANNEL_ID="01"
    const val NORMAL_NOTIFICATION_CHANNEL_NAME="News & Updates"
   const val NEW_RIDE_NOTIFICATION_CHANNEL_ID="02"
    const val NEW_RIDE_NOTIFICATION_CHANNEL_NAME="Ride Request"
    const val PERSISTENT_NOTIFICATION_CHANNEL_ID="03"
    const val PERSISTENT_NOTIFICATION_CHANNEL_NAME="Rider Status"
    /**
     * A fixed id means each notify call with it replaces the earlier status notification rather
     * than adding another.
     */
    const val PERSISTENT_NOTIFICATION_ID=1003
    /**
     * From Android 12 (API 31) a PendingIntent must state its mutability, so FLAG_MUTABLE is added
     * there; older versions get only FLAG_UPDATE_CURRENT.
     */
    val notificationPendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    fun createNotificationChannels(context: Context) {
        val path = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.applicationContext.packageName}/${R.raw.swiggy_ringing}"
        Uri.parse(path)
        val notificationManager = NotificationManagerCompat.from(context)
        // The ride request channel is removed here and registered again below;
        // NotificationManagerCompat does nothing with channels below API 26.
        notificationManager.deleteNotificationChannel(NEW_RIDE_NOTIFICATION_CHANNEL_ID)
        // NotificationChannel exists only from API 26, so older devices get no channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var importance = NotificationManager.IMPORTANCE_HIGH
            var name: CharSequence = NEW_RIDE_NOTIFICATION_CHANNEL_NAME
            var description = "New ride notification channel"
            // Only the ride request channel turns on vibration and lights.
            var channel = NotificationChannel(NEW_RIDE_NOTIFICATION_CHANNEL_ID, name, importance).apply {
                this.description = description
                enableVibration(true)
                enableLights(true)
            }
            notificationManager.createNotificationChannel(channel)
            // The same variables are reused for each channel, so each new value must be set before
            // its constructor call.
            importance = NotificationManager.IMPORTANCE_HIGH
            name = NORMAL_NOTIFICATION_CHANNEL_NAME

            description = "News & Updates channel"
            channel = NotificationChannel(NORMAL_NOTIFICATION_CHANNEL_ID, name, importance).apply {
                this.description = description
            }
            notificationManager.createNotificationChannel(channel)
            importance = NotificationManager.IMPORTANCE_HIGH
            name = PERSISTENT_NOTIFICATION_CHANNEL_NAME
            description = "Rider Update channel"
            channel = NotificationChannel(PERSISTENT_NOTIFICATION_CHANNEL_ID, name, importance).apply {
                this.description = description
            }
            notificationManager.createNotificationChannel(channel)
        }
    }
}

/**
 * Returns the receiver so the call can be chained with other builder calls; the large icon bitmap
 * is decoded again on each call.
 */
fun NotificationCompat.Builder.setGyreLogo(context: Context): NotificationCompat.Builder {
    setSmallIcon(R.drawable.gyre_notification_icon)
    setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.gyre_logo))
    return this
}
