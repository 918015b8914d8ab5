/*
 * Tests GyreMapFragment without a real Google map. routePoints is fed Routes parsed by Gson from
 * hand-built Directions-style JSON. The fragment is attached to a bare activity, so its location
 * methods run while map stays null.
 */
package com.lansarel.map

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.lansarel.map.extensions.distanceBetweenLatLng
import com.lansarel.map.model.Routes
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GyreMapFragmentTest {

    private val origin = LatLng(27.70, 85.32)
    private val dest = LatLng(27.72, 85.34)

    @Test
    fun `the route is the first route's polyline, or a straight line when the json has none`() {
        val path = listOf(origin, LatLng(27.71, 85.33), dest)
        // The three points are encoded with PolyUtil, and only the first route's overview_polyline
        // is read.
        val json = """{"routes":[{"overview_polyline":{"points":"${PolyUtil.encode(path)}"}}]}"""
        val decoded = GyreMapFragment.routePoints(origin, dest, Gson().fromJson(json, Routes::class.java))
        assertEquals(3, decoded.size)
        // Polyline encoding rounds coordinates, so the middle point is compared within a tolerance
        // of 1, not exactly.
        assertEquals(0f, decoded[1].distanceBetweenLatLng(path[1]), 1f)

        // JSON without routes and a null Routes both fall back to the straight line from origin to
        // destination.
        assertEquals(listOf(origin, dest), GyreMapFragment.routePoints(origin, dest, Gson().fromJson("{}", Routes::class.java)))
        assertEquals(listOf(origin, dest), GyreMapFragment.routePoints(origin, dest, null))
    }

    @Test
    fun `the map fragment runs without a map and keeps the position it is given`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GyreMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // None of these calls may fail while no map exists; the drawn location still becomes
        // currentLatLng.
        fragment.initOrUpdateMap(origin)
        fragment.drawRiderCurrentLocation(dest, "me")
        fragment.moveToCurrentLiveLocation()
        assertNull(fragment.map)
        assertEquals(dest, fragment.currentLatLng)
    }
}
