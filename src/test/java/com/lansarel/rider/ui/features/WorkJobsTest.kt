package com.lansarel.rider.ui.features

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lansarel.rider.R
import com.lansarel.rider.runFor
import com.lansarel.rider.ui.features.ride.RideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The work jobs of a signed-in, verified rider, through the app against the backend stand-in. */
class WorkJobsTest : SignedInRider() {

    @Test
    fun `going online opens the socket and posts the location`() {
        goOnline()
        runFor(20) { server.lastLocation(phone) != null }
        assertEquals(listOf(phone), server.onlineRiders())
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
        assertEquals("ARRIVED", server.tripState(trip))
        action().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(runFor(10) { action().text == "Finish Ride" })
        assertEquals("STARTED", server.tripState(trip))
        action().performClick()
        assertTrue(runFor(10) { ride.findViewById<TextView>(R.id.btnPaymentValue)?.text?.startsWith("Payment") == true })
        assertEquals("END", server.tripState(trip))
        assertEquals("Payment Received: Rs ${fare(trip, "price")}", ride.findViewById<TextView>(R.id.btnPaymentValue).text.toString())
    }
}
