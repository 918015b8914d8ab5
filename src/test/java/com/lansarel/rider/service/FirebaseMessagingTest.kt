/*
 * Feeds RemoteMessages built like Firebase data messages straight to the app's FirebaseMessaging
 * service. The test runs under AndroidHost, so the real Application and its providers exist. The
 * title picks the path: an ordinary title is only posted on the normal channel. NEW_RIDE_REQUEST
 * parses the body as a trip, posts it on the ride channel under the trip id's hash, and stores it
 * through the service's rideDao.
 */
package com.lansarel.rider.service

import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.lansarel.rider.AndroidHost
import com.lansarel.rider.GyreRiderApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Pushes as Firebase hands them to the app's FirebaseMessaging service. */
@RunWith(AndroidHost::class)
class FirebaseMessagingTest {

    private val app = ApplicationProvider.getApplicationContext<GyreRiderApp>()

    /**
     * The message has only data entries and no notification payload, so onMessageReceived gets the
     * title and body as data.
     */
    private fun push(title: String, body: String) = RemoteMessage.Builder("rider@fcm").addData("title", title).addData("body", body).build()

    @Test
    fun `a news push is posted on the news channel, a ride push on the ride channel and stored`() {
        val service = Robolectric.buildService(FirebaseMessaging::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Reads go through the same DAO the service writes with.
        val rides = service.repository.rideDao

        service.onMessageReceived(push("Holiday bonus", "Double points this weekend"))
        // single fails if the news push posted no notification on the normal channel, or more than
        // one.
        val news = notifications.allNotifications.single { it.channelId == NotificationUtils.NORMAL_NOTIFICATION_CHANNEL_ID }
        assertEquals("Holiday bonus" to "Double points this weekend",
            news.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to news.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // News is never stored, so the ride table stays empty.
        assertTrue(rides.getAllNewRideRequestNotificationModel().isEmpty())

        service.onMessageReceived(push("NEW_RIDE_REQUEST", """{"tripId":"t9","tripDate":1,"fareDetails":[],"userDetails":{"userName":"Sita"}}"""))
        // Ride notifications use the trip id's hashCode as their id, so a second push for the same
        // trip replaces the posted one.
        assertEquals(NotificationUtils.NEW_RIDE_NOTIFICATION_CHANNEL_ID, notifications.getNotification("t9".hashCode()).channelId)
        assertEquals("t9", rides.getAllNewRideRequestNotificationModel().single().tripId)
    }
}
