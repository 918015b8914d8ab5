package com.lansarel.rider.ui.features

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lansarel.rider.R
import com.lansarel.rider.service.RiderService
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.ride.RideActivity
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/** The work jobs of a signed-in, verified rider, through the app against the backend stand-in. */
class WorkJobsTest : SignedInRider() {

    private var service: ServiceController<RiderService>? = null

    @After
    fun stopService() {
        service?.destroy()
    }

    /** Home greeting the rider, the switch turned on, and RiderService run from the intent the app sent. */
    private fun goOnline(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val stats = home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0]
        assertTrue(runFor(5) { stats.requireView().findViewById<TextView>(R.id.tvUserName).text == "Hari" })
        home.binding.sbDefault.performClick()
        val intent = shadowOf(home).nextStartedService
        assertEquals(RiderService::class.java.name, intent.component!!.className)
        service = Robolectric.buildService(RiderService::class.java, intent).create().startCommand(0, 1)
        return home
    }

    @Test
    fun `going online opens the socket and posts the location`() {
        goOnline()
        runFor(20) { server.lastLocation(phone) != null }
        assertEquals(listOf(phone), server.onlineRiders())
        assertEquals("27.6727", server.lastLocation(phone)!!["lat"].toString())
    }

    private fun fare(trip: String, key: String) = server.tripJson(trip)!!["rideDetails"]!!.jsonObject[key]!!.jsonPrimitive.double.toInt()

    /** Books a ride, waits for the app to show it, and accepts it; returns the trip id and the app's next screen. */
    private fun acceptRide(home: HomeActivity): Pair<String, Intent> {
        runFor(20) { server.onlineRiders().isNotEmpty() }
        val trip = server.bookRide("Sita Rai", "9800000001", 27.7154, 85.3123, 27.6727, 85.3253)
        runFor(10) { home.binding.llNewRideInfo.visibility == View.VISIBLE }
        assertEquals("Sita Rai", home.binding.bottom.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("Rs ${fare(trip, "estimated")}", home.binding.tvPrice.text.toString())
        home.binding.btnAccept.performClick()
        var next: Intent? = null
        runFor(10) { nextScreen(home, RideActivity::class.java)?.also { next = it } != null }
        assertEquals("ACCEPTED", server.tripState(trip))
        assertEquals(RideActivity::class.java.name, next?.component?.className)
        return trip to next!!
    }

    @Test
    fun `a booked ride reaches the app, is shown and accepted`() {
        acceptRide(goOnline())
    }

    @Test
    fun `a ride goes arrived, started and ended, and the receipt shows the price`() {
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
