package com.lansarel.rider.ui.features

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lansarel.rider.R
import com.lansarel.rider.runFor
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.home.HomeViewModel
import com.lansarel.rider.ui.features.home.ProfileFragment
import com.lansarel.rider.ui.features.kyc.KycViewModel
import com.lansarel.rider.ui.features.splash.SplashActivity
import com.lansarel.rider.ui.features.splash.SplashScreen
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The launch, staying signed in and logging out, for a signed-in, verified rider against the backend stand-in. */
class AccountJobsTest : SignedInRider() {

    /**
     * ViewModelProvider returns the activity's existing KycViewModel or creates one, so repeated
     * calls read the same stored data.
     */
    private fun stored(activity: FragmentActivity) = ViewModelProvider(activity)[KycViewModel::class.java]

    /** The HTTP status the stand-in gives Rider/GetInfo asked with [token]. */
    private fun infoWith(token: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "Rider/GetInfo")
        .header("Authorization", "Bearer $token").build()).execute().use { it.code }

    @Test
    fun `the launch greets the rider, names and stores the place of the location fix, and goes on`() {
        // The manifest's launcher intent, so the splash starts as it would from the home screen.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashScreen::class.java, launcher).setup().get()
        // The name is already shown right after setup, before any waiting.
        assertEquals("Hari", splash.findViewById<TextView>(R.id.tvUserName).text.toString())
        // Waits up to 20 s for the splash to hand over to SplashActivity. The place is checked
        // only afterwards, by which time the screen and view model must both hold it.
        assertTrue(runFor(20) { nextScreen(splash, SplashActivity::class.java) != null })
        val place = "Patan Durbar Square, Lalitpur, Bagmati Province, Nepal"
        assertEquals(place, splash.findViewById<TextView>(R.id.tvInfo).text.toString())
        assertEquals(place, ViewModelProvider(splash)[HomeViewModel::class.java].getCurrentLocation()!!.address)
    }

    @Test
    fun `an expired access token is refreshed on home's next call, stored, and the call succeeds`() {
        server.expireAccessToken(phone)
        // No stored detail has status 5 yet, so seeing 5 stored proves the retried call's answer
        // was saved.
        server.setRiderStatus(phone, status = 5)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(runFor(10) { stored(home).getUserDetail()?.status == 5 })
        assertEquals(200, infoWith(stored(home).getUser()!!.access_token))
    }

    @Test
    fun `log out asks first, No keeps the rider, Yes ends the session, empties the rider's tables and opens the welcome screen`() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val token = stored(home).getUser()!!.access_token
        val logout = tab<ProfileFragment>(home, R.id.nav_profile).findViewById<View>(R.id.logout)
        logout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Gives any work a wrong answer would have started one second to show before the checks
        // below.
        runFor(1) { false }
        assertNotNull(stored(home).getUser())
        // 200 shows that answering No left the session open on the server.
        assertEquals(200, infoWith(token))

        logout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Yes opens the welcome screen. The tables get up to five more seconds, since clearing
        // them may finish after the screen starts.
        assertTrue(runFor(10) { nextScreen(home, SplashActivity::class.java) != null })
        assertTrue(runFor(5) { stored(home).getUser() == null && stored(home).getUserDetail() == null })
        assertEquals(401, infoWith(token))
    }
}
