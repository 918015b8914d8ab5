@file:JvmName("NotificationUtilsKt")

package com.lansarel.rider.service

import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.lansarel.rider.R

/**
 * Sets the small status bar icon and the large logo bitmap. It returns the same builder so calls
 * can be chained.
 */
fun NotificationCompat.Builder.setGyreLogo(context: Context): NotificationCompat.Builder {
    setSmallIcon(R.drawable.gyre_notification_icon)
    setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.gyre_logo))
    return this
}
