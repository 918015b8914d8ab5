package com.lansarel.rider

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lansarel.common.di.Backend
import com.lansarel.rider.ui.features.splash.SplashActivity
import com.lansarel.rider.ui.features.splash.SplashScreen
import com.lansarel.stub.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app started as Android starts it: the manifest's Application, then its launcher, against the
 * backend stand-in that the gyre.backend setting points it at.
 */
@RunWith(AndroidHost::class)
class AppStartTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server.
     */
    private val server = BackendStandIn()

    @Before
    fun startServer() {
        // start() returns the base URL, which must be in the property before anything reads it,
        // hence the @Before.
        System.setProperty(Backend.PROPERTY, server.start())
    }

    @After
    fun stopServer() {
        // The property is cleared before the shutdown so that no later test is pointed at a
        // stopped server.
        System.clearProperty(Backend.PROPERTY)
        server.shutdown()
    }

    private fun launch(): Activity {
        val app = ApplicationProvider.getApplicationContext<GyreRiderApp>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Confirms that the manifest's launcher really is SplashScreen before that class is built
        // directly.
        assertEquals(SplashScreen::class.java.name, launcher.component!!.className)
        // setup() takes the activity through create, start, resume and visible. Building it from
        // the launcher intent gives it the same intent Android would pass.
        return Robolectric.buildActivity(SplashScreen::class.java, launcher).setup().get()
    }

    @Test
    fun `the launcher hands a rider who is not signed in to SplashActivity`() {
        val app = ApplicationProvider.getApplicationContext<GyreRiderApp>()
        // injected, and onCreate stored the device id
        assertEquals("a1b2c3d4e5f60718", app.preferenceLab.secureId)

        val splash = launch()
        var next: Intent? = null
        // The predicate both tests for the next intent and keeps it. nextStartedActivity removes
        // the intent from the shadow's queue, so a later call would return null.
        runFor(20) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(SplashActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun `a notice from the server stops the start and is shown`() {
        server.setNotice("Down for maintenance", "Back at 6 am")
        val splash = launch()
        // The result is not asserted here. If no dialog showed, the lookups below fail instead.
        runFor(20) { ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Down for maintenance", dialog.findViewById<TextView>(com.lansarel.common.R.id.title).text.toString())
        // Null means the splash started nothing, which shows the notice stopped the start.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
