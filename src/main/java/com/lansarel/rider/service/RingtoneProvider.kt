/*
 * Keeps one shared Ringtone, plus the notification stream volume saved before it was raised, in
 * the companion object so every caller shares them. getMyRingtone stops any playing sound, saves
 * the volume once, raises the notification stream to its maximum, and builds the ringtone from a
 * raw resource on the first call. stopRingtone restores the saved volume, stops the sound and
 * cancels the notification whose id is the trip id's hash. Both methods are synchronized, and each
 * raise should be paired with a stop.
 */
package com.lansarel.rider.service

import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import com.lansarel.rider.R

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class RingtoneProvider {

    companion object {
        private var ringtone: Ringtone? = null
        private var streamVolume: Int? = null

        /**
         * Returns the ringtone without starting it; the caller must play it.
         */
        @Synchronized
        fun getMyRingtone(
            context: Context,
            raw: Int = R.raw.gyre_noise
        ): Ringtone? {
            ringtone?.stop()
            // The volume is saved only when none is held, so a second call before stopRingtone
            // keeps the original level rather than the raised maximum.
            val audioManager =
                context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            streamVolume = streamVolume ?: audioManager?.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
            audioManager?.setStreamVolume(
                AudioManager.STREAM_NOTIFICATION,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), AudioManager.FLAG_PLAY_SOUND
            )
            // The ringtone is built once, so later calls with a different raw id still return the
            // first sound.
            if (ringtone == null) {
                Timber.d("ringtone initialised")
                ringtone = RingtoneManager.getRingtone(
                    context,
                    Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$raw")
                )
                ringtone?.streamType = AudioManager.STREAM_NOTIFICATION
            }
            Timber.d("ringtone sdk :${Build.VERSION.SDK_INT}")
            return ringtone
        }

        @Synchronized
        fun stopRingtone(context: Context, tripId: String = "") {
            Timber.d("stopRingtone : $tripId")
            streamVolume?.let {
                val audioManager =
                    context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                audioManager?.setStreamVolume(AudioManager.STREAM_NOTIFICATION, it, AudioManager.FLAG_PLAY_SOUND)
            }
            // Clearing the saved volume lets the next getMyRingtone record the current level
            // again.
            streamVolume = null
            ringtone?.stop()
            // The id is tripId.hashCode(); with the default empty id this is 0, so notification 0
            // is cancelled.
            val notificationManager =
                context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.cancel(tripId.hashCode())
        }
    }
}
