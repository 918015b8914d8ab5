package com.lansarel.rider.ui.features

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.lansarel.common.di.Backend
import com.lansarel.common.di.NetModule
import com.lansarel.rider.AndroidHost
import com.lansarel.rider.GyreRiderApp
import com.lansarel.rider.R
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.db.di.DbModule
import com.lansarel.rider.data.db.repo.AuthRepository
import com.lansarel.rider.data.model.dto.LoginOTPRequestModel
import com.lansarel.rider.data.model.dto.OtpRequestObject
import com.lansarel.rider.data.model.dto.UpdateUserProfileRequestModel
import com.lansarel.rider.data.model.dto.VerifyLoginTokenRequestModel
import com.lansarel.rider.data.model.entity.convertToUserDetail
import com.lansarel.rider.data.net.di.ApiModule
import com.lansarel.rider.data.net.di.RetrofitModule
import com.lansarel.rider.data.repo.kyc.KycRepository
import com.lansarel.rider.runFor
import com.lansarel.rider.service.RiderService
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.ride.RideActivity
import com.lansarel.stub.server.BackendStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A signed-in rider (signed up and in on the backend stand-in, the user stored as log-in stores it),
 * verified unless [status] says otherwise, of [gender] if not 0 (set as the rider's own edit sets it),
 * on a device with location and internet, for the tests of the jobs that need one.
 */
@RunWith(AndroidHost::class)
abstract class SignedInRider(private val status: Int = 1, private val gender: Int = 0) {

    protected val server = BackendStandIn()
    protected val app = ApplicationProvider.getApplicationContext<GyreRiderApp>()
    protected val phone = "9812345678"

    /** Signs the rider up and in on the stand-in and stores the user as log-in does. */
    @Before
    fun signIn() {
        System.setProperty(Backend.PROPERTY, server.start())
        val net = NetModule()
        // The module providers are called directly in dependency order (JSON, converter, client
        // builder, client, Retrofit), so the repositories below need no injection.
        val retrofit = RetrofitModule().provideRetrofit(net.provideConverterFactory(net.provideJson()), net.provideOkHttpClient(net.provideOkHttpClientBuilder()))
        val db = DbModule().provideDb(app)
        val auth = AuthRepository(ApiModule().getLoginApiService(retrofit), ApiModule().getServerMsgService(retrofit), db.userDao(), PreferenceLab(app))
        val device = app.preferenceLab.secureId
        runBlocking {
            auth.sendSignupOtp(OtpRequestObject(" app", phone, device))
            auth.verifySignupOTP(phone, server.otpFor(phone)!!, "+977")
            auth.registerUser("Hari Thapa", device, "+977", "", phone, phone, "", "rider")
            // The status is set after registration and before log-in, so the user returned by
            // log-in is fetched after the change.
            server.setRiderStatus(phone, status = status)
            auth.sendLoginOTP(LoginOTPRequestModel(" app", "+977", phone))
            // Either `!!` throws, failing setup, if log-in returns no data.
            val user = auth.verifyLoginOTP(VerifyLoginTokenRequestModel(" app", "+977", server.otpFor(phone)!!, device, phone)).data!!.data!!
            auth.saveUserDb(user)
            // With the default gender of 0 the profile is never edited; otherwise it goes through
            // the same repository call as the rider's own edit.
            if (gender != 0) KycRepository(ApiModule().getKycApiService(retrofit), db.userDao(), PreferenceLab(app))
                .updateUserProfile(UpdateUserProfileRequestModel("", "", "", "Hari Thapa", gender))
            auth.saveUserDetailDb(user.convertToUserDetail())
        }
        // Only this hand-built database handle is closed here.
        db.close()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) })
        // The same point is passed last to bookRide in offerRide.
        locate(27.6727, 85.3253)
    }

    /**
     * Both stay null unless goOnline runs, and stopServer skips each one through `?.`.
     */
    private var service: ServiceController<RiderService>? = null
    private var homeScreen: ActivityController<HomeActivity>? = null

    /** Home leaves the foreground first: the closing socket's late "offline" message finds no receiver of this test. */
    @After
    fun stopServer() {
        homeScreen?.pause()
        service?.destroy()
        System.clearProperty(Backend.PROPERTY)
        server.shutdown()
    }

    protected fun locate(lat: Double, lon: Double) {
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        // The provider is enabled first, so the fix simulated next is taken from an enabled GPS
        // provider.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /** Home greeting the rider, the switch turned on, and RiderService run from the intent the app sent. */
    protected fun goOnline(): HomeActivity {
        // setup() drives the activity through create, start and resume before the greeting is
        // checked.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().also { homeScreen = it }.get()
        val stats = home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0]
        // The greeting shows only the first word of the registered name. runFor's result is
        // asserted, so a greeting that never appears fails the test.
        assertTrue(runFor(5) { stats.requireView().findViewById<TextView>(R.id.tvUserName).text == "Hari" })
        home.binding.sbDefault.performClick()
        // nextStartedService takes the intent the switch click started, and the service is then
        // built from that same intent.
        val intent = shadowOf(home).nextStartedService
        assertEquals(RiderService::class.java.name, intent.component!!.className)
        // startCommand passes flags 0 and start id 1.
        service = Robolectric.buildService(RiderService::class.java, intent).create().startCommand(0, 1)
        return home
    }

    protected fun fare(trip: String, key: String) = server.tripJson(trip)!!["rideDetails"]!!.jsonObject[key]!!.jsonPrimitive.double.toInt()

    /** Books a ride and waits for home to offer it with the passenger and the estimate; returns the trip id. */
    protected fun offerRide(home: HomeActivity): String {
        // The result is not checked: if no rider comes online within 20, the booking still goes
        // ahead.
        runFor(20) { server.onlineRiders().isNotEmpty() }
        val trip = server.bookRide("Sita Rai", "9800000001", 27.7154, 85.3123, 27.6727, 85.3253)
        runFor(10) { home.binding.llNewRideInfo.visibility == View.VISIBLE }
        assertEquals("Sita Rai", home.binding.bottom.findViewById<TextView>(R.id.tvUserName).text.toString())
        // The estimate shown must equal the truncated server value, for example "Rs 152".
        assertEquals("Rs ${fare(trip, "estimated")}", home.binding.tvPrice.text.toString())
        return trip
    }

    /** Books a ride, waits for the app to show it, and accepts it; returns the trip id and the ride screen's intent. */
    protected fun acceptRide(home: HomeActivity): Pair<String, Intent> {
        val trip = offerRide(home)
        home.binding.btnAccept.performClick()
        var next: Intent? = null
        // Each check consumes started activities until a RideActivity intent turns up. Any other
        // screens it passes over are lost.
        runFor(10) { nextScreen(home, RideActivity::class.java)?.also { next = it } != null }
        assertEquals("ACCEPTED", server.tripState(trip))
        assertNotNull("the ride screen opens", next)
        return trip to next!!
    }

    /** Selects a home tab and returns its fragment's view. */
    protected inline fun <reified F : Fragment> tab(home: HomeActivity, id: Int): View {
        home.binding.bnvHome.selectedItemId = id
        val fragments = home.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager
        // The fragment only counts once it is the primary navigation fragment of type F and has a
        // view.
        assertTrue(runFor(5) { (fragments.primaryNavigationFragment as? F)?.view != null })
        return fragments.primaryNavigationFragment!!.requireView()
    }

    /** The next screen of that class the activity started, passing over others such as the permission request. */
    protected fun nextScreen(from: Activity, screen: Class<*>): Intent? =
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
}
