/*
 * Drives sign-up and log-in through the app's own screens against a local server started for each
 * test; the app reads its base URL from the Backend.PROPERTY system property. Each test opens the
 * welcome screen, taps a button and builds the activity it started. It types the phone number,
 * then the OTP the server generated, and advances with the Next arrow, waiting each time for the
 * server or the UI to respond. Log-in tests first register the rider directly over HTTP with this
 * device's secure id or with another id, which decides whether log-in goes straight through or
 * asks for a reset OTP. Outcomes are read from AuthViewModel's stored user, the next started
 * screen, toasts and the SMS receivers left registered.
 */
package com.lansarel.rider.ui.features.auth

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.lansarel.common.di.Backend
import com.lansarel.rider.AndroidHost
import com.lansarel.rider.GyreRiderApp
import com.lansarel.rider.R
import com.lansarel.rider.runFor
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.splash.SplashActivity
import com.lansarel.rider.ui.features.splash.SplashScreen
import com.lansarel.stub.server.BackendStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-up and log-in by phone and OTP, from the welcome screen's buttons, against the backend stand-in. */
@RunWith(AndroidHost::class)
class AccessJobsTest {

    /**
     * A new server per test, since JUnit creates a fresh instance of the class for each test;
     * stop() shuts it down.
     */
    private val server = BackendStandIn()
    private val app = ApplicationProvider.getApplicationContext<GyreRiderApp>()
    private val phone = "9812345678"

    @Before
    @Suppress("DEPRECATION")
    fun start() {
        // start() returns the base URL, which register() joins directly with paths, so it must end
        // in a slash.
        System.setProperty(Backend.PROPERTY, server.start())
        // an installed app has a signing certificate; the OTP screens send its SMS hash
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("308201a1"))
    }

    @After
    fun stop() {
        // Cleared so that no later test reaches a server that has been shut down.
        System.clearProperty(Backend.PROPERTY)
        server.shutdown()
    }

    /** Opens the welcome screen, taps [button] and starts the activity it asks for. */
    private fun openFromWelcome(button: Int): Activity {
        val welcome = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        welcome.findViewById<View>(button).performClick()
        val intent = shadowOf(welcome).nextStartedActivity
        // The started class is resolved by name, so one helper serves both the sign-up and the
        // log-in screens.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun `the welcome screen's legal links open the terms and the privacy policy`() {
        val welcome = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = welcome.findViewById<TextView>(R.id.tvPrivacyPolicy)
        for ((link, url) in listOf("Terms of Service" to R.string.url_terms_conditions, "Privacy Policy" to R.string.url_privacy_policy)) {
            // indexOf finds the link's first occurrence, and exactly one clickable span must cover
            // it, or single() fails.
            val at = agreement.text.indexOf(link)
            (agreement.text as Spanned).getSpans(at, at + link.length, ClickableSpan::class.java).single().onClick(agreement)
            val opened = shadowOf(welcome).nextStartedActivity
            // Each link must open its URL string resource with ACTION_VIEW.
            assertEquals(Intent.ACTION_VIEW to app.getString(url), opened.action to opened.dataString)
        }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * Waits up to 5 for Next to be enabled, asserts that it is, taps it, then waits up to 20 for
     * whenDone; whenDone's result is not asserted, so callers check what they need afterwards.
     */
    private fun Activity.next(whenDone: () -> Boolean) {
        runFor(5) { findViewById<View>(R.id.ivNext)?.isEnabled == true }
        val next = findViewById<View>(R.id.ivNext)
        assertTrue("Next is enabled", next.isEnabled)
        next.performClick()
        runFor(20, whenDone)
    }

    /**
     * Each call takes the next started intent off Robolectric's list, so a second call returns a
     * later intent or null.
     */
    private fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

    /** The SMS receivers the app has registered, as the retriever's broadcast would reach them. */
    private fun smsReceivers() = shadowOf(app).getReceiversForIntent(Intent(SmsRetriever.SMS_RETRIEVED_ACTION))

    /**
     * The stored user is read through this activity's AuthViewModel; null means nothing was saved.
     */
    private fun user(activity: Activity) = ViewModelProvider(activity as androidx.activity.ComponentActivity)[AuthViewModel::class.java].getUser()

    @Test
    fun `sign-up by phone and OTP stores the rider and goes on to KYC`() {
        val signup = openFromWelcome(R.id.btnRegister)
        assertEquals(SignupActivity::class.java, signup.javaClass)
        signup.type(R.id.etPhoneNumber, phone)
        // The server's OTP exists once the number is sent, and it is then typed into the pin view.
        signup.next { server.otpFor(phone) != null }
        signup.type(R.id.pinView, server.otpFor(phone)!!)
        signup.next { signup.findViewById<View>(R.id.etFullName) != null }
        // Once the OTP is verified, no SMS receiver is left registered.
        assertEquals(emptyList<Any>(), smsReceivers())
        signup.type(R.id.etFullName, "Asha Tamang")
        assertTrue(signup.findViewById<View>(R.id.etReferal).isShown)
        // An unknown referral code stops sign-up with a toast; clearing the field lets the next
        // tap go through.
        signup.type(R.id.etReferal, "NOSUCH1")
        signup.next { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast())
        signup.type(R.id.etReferal, "")
        var next: Intent? = null
        // The started intent is captured inside the wait because started() consumes it.
        signup.next { signup.started()?.also { next = it } != null }

        assertEquals("Asha Tamang", user(signup)?.fullName)
        assertEquals(SplashScreen::class.java.name, next?.component?.className)
        // Sign-up marks the restart with the fromSignup extra.
        assertTrue(next!!.getBooleanExtra("fromSignup", false))
    }

    @Test
    fun `a wrong sign-up OTP is refused and nothing is stored`() {
        val signup = openFromWelcome(R.id.btnRegister)
        signup.type(R.id.etPhoneNumber, phone)
        signup.next { server.otpFor(phone) != null }
        // One more than the real OTP, wrapped to six digits: 123456 becomes 123457 and 999999
        // becomes 000000, so it always differs.
        val wrong = ((server.otpFor(phone)!!.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        signup.type(R.id.pinView, wrong)
        signup.next { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        // No name field means the flow never left the OTP step.
        assertNull(signup.findViewById<View>(R.id.etFullName))
        assertNull(user(signup))
    }

    /** Registers a rider at the stand-in as the app's sign-up does, on the device [deviceId]. */
    private fun register(deviceId: String) {
        val http = OkHttpClient()
        val base = System.getProperty(Backend.PROPERTY)
        // check throws IllegalStateException on any non-2xx reply, failing the test at the step
        // that went wrong.
        fun post(path: String, json: String) = http.newCall(Request.Builder().url(base + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful) }
        // The device id is sent as the password here and as the imei at registration, and log-in
        // compares it with this device.
        post("CustomerLead", """{"appId":" x","phoneNumber":"$phone","password":"$deviceId","countryCode":"+977"}""")
        // OTP verification is a GET request, and %2B977 is +977 URL-encoded.
        http.newCall(Request.Builder().url("${base}VerifyOTP?PhoneNumber=$phone&OTP=${server.otpFor(phone)}&CountryCode=%2B977").build()).execute().use { check(it.isSuccessful) }
        post("Rider/RegisterNumber", """{"fullName":"Asha Tamang","imei":"$deviceId","countryCode":"+977","referalCode":"",""" +
            """"phoneNumber":"$phone","userName":"$phone","email":"","role":"rider"}""")
    }

    @Test
    fun `log-in by phone and OTP stores the rider and reopens the start screen`() {
        // Registered with this app's own secure id, so log-in needs only one OTP.
        register(app.preferenceLab.secureId)
        val login = openFromWelcome(R.id.btnLogin)
        assertEquals(LoginActivity::class.java, login.javaClass)
        login.type(R.id.etPhoneNumber, phone)
        login.next { server.otpFor(phone) != null }
        login.type(R.id.pinView, server.otpFor(phone)!!)
        var next: Intent? = null
        login.next { login.started()?.also { next = it } != null }

        assertEquals("Asha Tamang", user(login)?.fullName)
        assertEquals(SplashScreen::class.java.name, next?.component?.className)
    }

    @Test
    fun `log-in on another device asks for the reset OTP and binds this device`() {
        register("another-device")
        val login = openFromWelcome(R.id.btnLogin)
        login.type(R.id.etPhoneNumber, phone)
        login.next { server.otpFor(phone) != null }
        val loginOtp = server.otpFor(phone)!!
        login.type(R.id.pinView, loginOtp)
        var resetOtp: String? = null
        // The reset OTP is recognised as a new OTP that differs from the log-in one; until it is
        // entered, nothing is stored.
        login.next { server.otpFor(phone)?.takeIf { it != loginOtp }?.also { resetOtp = it } != null }
        assertNull(user(login))
        login.type(R.id.pinView, resetOtp!!)
        var next: Intent? = null
        login.next { login.started()?.also { next = it } != null }

        assertEquals("Asha Tamang", user(login)?.fullName)
        // A rebound device goes straight to HomeActivity instead of the start screen.
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun `a log-in OTP read from the SMS is verified at once and its receiver let go`() {
        register(app.preferenceLab.secureId)
        val login = openFromWelcome(R.id.btnLogin)
        login.type(R.id.etPhoneNumber, phone)
        login.next { server.otpFor(phone) != null }
        // Delivers a retriever broadcast with a success status and the OTP inside the message,
        // without typing anything into the pin view.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your Gyre code is ${server.otpFor(phone)} FA+9qCX9VSu"))
        var next: Intent? = null
        runFor(20) { login.started()?.also { next = it } != null }

        assertEquals(SplashScreen::class.java.name, next?.component?.className)
        assertEquals("Asha Tamang", user(login)?.fullName)
        // After the OTP is used, its receiver is unregistered.
        assertEquals(emptyList<Any>(), smsReceivers())
    }
}
