/*
 * Runs the rider's online work through the app against the local server. This covers going online,
 * receiving, accepting or declining ride requests, and moving an accepted ride to its end. Tests
 * start with the inherited goOnline and create requests with offerRide or server.bookRide. They
 * then check the app's views, notifications, database and audio volume, as well as the trip state
 * the server recorded. A ride request's notification id is the hashCode of its trip id.
 */
package com.lansarel.rider.ui.features

import android.app.NotificationManager
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lansarel.rider.R
import com.lansarel.rider.runFor
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.home.HomeFragment
import com.lansarel.rider.ui.features.home.HomeInfoTrip
import com.lansarel.rider.ui.features.home.HomeViewModel
import com.lansarel.rider.ui.features.ride.RideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The work jobs of a signed-in, verified rider, through the app against the backend stand-in. */
class WorkJobsTest : SignedInRider() {

    @Test
    fun `going online opens the socket and posts the location`() {
        goOnline()
        // The wait's result is not asserted; the asserts below read the server afterwards.
        runFor(20) { server.lastLocation(phone) != null }
        assertEquals(listOf(phone), server.onlineRiders())
        // The latitude of the posted location, as the JSON number's text, must match the position
        // the rider reported.
        assertEquals("27.6727", server.lastLocation(phone)!!["lat"].toString())
    }

    @Test
    fun `a booked ride is shown and accepted, goes arrived, started and ended, and the receipt shows the price`() {
        val (trip, next) = acceptRide(goOnline())
        val ride = Robolectric.buildActivity(RideActivity::class.java, next).setup().get()
        val action = { ride.findViewById<Button>(R.id.btnAction) }
        assertTrue(runFor(10) { action()?.hasOnClickListeners() == true })
        action().performClick()
        assertTrue(runFor(10) { action().text == "Start Ride" })
        // Each tap is checked at the server too: ARRIVED, then STARTED, then END.
        assertEquals("ARRIVED", server.tripState(trip))
        action().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(runFor(10) { action().text == "Finish Ride" })
        assertEquals("STARTED", server.tripState(trip))
        action().performClick()
        // The payment label appears only after the trip ends, so its "Payment" prefix is the
        // signal to read it.
        assertTrue(runFor(10) { ride.findViewById<TextView>(R.id.btnPaymentValue)?.text?.startsWith("Payment") == true })
        assertEquals("END", server.tripState(trip))
        // The receipt must show the server's price for the trip, read through fare.
        assertEquals("Payment Received: Rs ${fare(trip, "price")}", ride.findViewById<TextView>(R.id.btnPaymentValue).text.toString())
    }

    @Test
    fun `a declined ride request is hidden, its row and notification go, and the trip stays unaccepted`() {
        val home = goOnline()
        val trip = offerRide(home)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The request's notification is looked up by the trip id's hashCode, which is the id it is
        // posted under.
        assertTrue(runFor(5) { notifications.getNotification(trip.hashCode()) != null })
        home.binding.btnCancel.performClick()
        assertTrue(runFor(5) { home.binding.llNewRideInfo.visibility == View.GONE })
        assertNull(notifications.getNotification(trip.hashCode()))
        // Declining also clears the stored request rows from the ride DAO.
        assertTrue(home.baseViewModel.rideDao.getAllNewRideRequestNotificationModel().isEmpty())
        // A decline stays in the app: the server still has the trip as REQUESTED.
        assertEquals("REQUESTED", server.tripState(trip))
    }

    @Test
    fun `with an accepted ride the map tab shows the trip card, which opens the ride screen`() {
        val home = goOnline()
        acceptRide(home)
        val card = tab<HomeFragment>(home, R.id.nav_map).findViewById<View>(R.id.tripState)
        assertTrue(runFor(10) { card.visibility == View.VISIBLE })
        assertEquals("Sita Rai", card.findViewById<TextView>(R.id.tvRiderName).text.toString())
        card.findViewById<View>(R.id.btnRideState).performClick()
        assertNotNull(nextScreen(home, RideActivity::class.java))
    }

    @Test
    fun `two ride requests in a row ring loud, and declining gives back the rider's notification volume`() {
        val audio = app.getSystemService(AudioManager::class.java)
        // Volume 3 is below the maximum, so both the ring's raise and the later restore can be
        // seen.
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 3, 0)
        val home = goOnline()
        offerRide(home)
        // A second request for a different passenger, booked directly at the server while the
        // first is still pending.
        val second = server.bookRide("Ram Shah", "9800000002", 27.7154, 85.3123, 27.6727, 85.3253)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(runFor(5) { notifications.getNotification(second.hashCode()) != null })
        // A condition that never holds makes runFor run its full time, letting the second ring's
        // volume change settle before the check.
        runFor(1) { false }
        // While requests ring, the notification stream sits at its maximum.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION), audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION))
        home.binding.btnCancel.performClick()
        // Declining puts back the 3 that was set before going online.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION))
    }

    /** Home's trip sheet (HomeInfoTrip) over the request home offers, once it shows the passenger. */
    private fun tripSheet(home: HomeActivity): HomeInfoTrip {
        // The test shows the sheet itself under the tag "trip", and it is ready once it shows the
        // passenger's name.
        val sheet = HomeInfoTrip().also { it.show(home.supportFragmentManager, "trip") }
        assertTrue(runFor(5) { sheet.view?.findViewById<TextView>(R.id.tvUserName)?.text == "Sita Rai" })
        return sheet
    }

    @Test
    fun `a ride declined on the trip sheet gives the notification volume back`() {
        val home = goOnline()
        val audio = app.getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 3, 0)
        offerRide(home) // its sound turns the volume up
        tripSheet(home).requireView().findViewById<View>(R.id.btnCancel).performClick()
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION))
    }

    @Test
    fun `a ride accepted on the trip sheet just before its countdown ends opens the ride screen`() {
        // With a 3,000 ms acceptance window the request expires quickly; the app reads this window
        // before the sheet is built.
        server.rideAcceptMillis = 3_000
        val home = goOnline()
        // The ride is offered only once HomeViewModel holds globalConfig.
        assertTrue(runFor(10) { ViewModelProvider(home)[HomeViewModel::class.java].globalConfig != null })
        val trip = offerRide(home)
        val sheet = tripSheet(home)
        server.rideAcceptMillis = 60_000 // the stand-in still takes it when the app's countdown is nearly over
        // 2,800 ms pass before the accept tap and 400 more after it, 3,200 in all, so the 3,000 ms
        // countdown runs out while the accept call is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_800))
        sheet.requireView().findViewById<View>(R.id.btnAccept).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the countdown ends while the call is out
        assertTrue(runFor(10) { nextScreen(home, RideActivity::class.java) != null })
        // Despite the countdown ending, the server records the trip as ACCEPTED.
        assertEquals("ACCEPTED", server.tripState(trip))
    }
}
