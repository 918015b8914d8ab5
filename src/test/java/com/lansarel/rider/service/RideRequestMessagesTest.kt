/*
 * Tests the rider service's message handling without the app's start-up. It uses a plain
 * Application, a real Room database and NetModule's Json, with a RiderService whose repository has
 * real DAOs and a real PreferenceLab and inert proxies for everything else. Three entry points are
 * covered: handleServiceMessage storing and posting ride requests, SocketMessageHandler recording
 * the session id and ping time, and startSocketPingCheck closing a socket that has gone quiet.
 */
package com.lansarel.rider.service

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.lansarel.common.di.NetModule
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.db.di.DbModule
import com.lansarel.rider.data.model.entity.UserModel
import com.lansarel.rider.data.repo.home.HomeRepository
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RideRequestMessagesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val json = NetModule().provideJson()
    private val db = DbModule().provideDb(context)
    private val rideDao = db.rideDao()
    /**
     * A getter, so every read queries the table again.
     */
    private val stored get() = rideDao.getAllNewRideRequestNotificationModel()
    /**
     * The trip JSON carries an unknown key, so decoding must ignore extra fields for it to be
     * stored.
     */
    private val trip = """{"tripId":"t9","tripDate":1700000000000,"fareDetails":[{"routeDistance":"3 km"}],
        "userDetails":{"userName":"Sita"},"unknown":1}"""

    /**
     * Returns a dynamic proxy of interface T whose methods return false where the return type is
     * primitive boolean and null otherwise. It only stands in for collaborators whose other
     * primitive-returning methods are never called.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Notifications are looked up by the trip id's hashCode, the id they are posted under.
     */
    private fun posted(tripId: String) = shadowOf(context.getSystemService(NotificationManager::class.java))
        .getNotification(tripId.hashCode())

    /**
     * get() without create() means onCreate never runs, so the fields set here are all the
     * handlers see.
     */
    private fun service() = Robolectric.buildService(RiderService::class.java).get().apply {
        json = this@RideRequestMessagesTest.json
        // The real PreferenceLab and DAOs share the test's context and database, so the assertions
        // read exactly what the handler wrote.
        repository = HomeRepository(unused(), unused(), unused(), PreferenceLab(context), db.userDao(), rideDao, db.currentLocationDao(), unused())
    }

    @Test
    fun `a ride request is stored from its JSON and posted on the ride channel, a demo is only posted`() {
        // The plain Application creates no channels, so they are made here before anything is
        // posted.
        NotificationUtils.createNotificationChannels(context)
        handleServiceMessage(context, trip, "NEW_RIDE_REQUEST", rideDao, true)
        assertEquals("t9", stored.single().tripId)
        // The epoch-millisecond tripDate must keep its full Long value.
        assertEquals(1700000000000, stored.single().tripDate)
        assertEquals(NotificationUtils.NEW_RIDE_NOTIFICATION_CHANNEL_ID, posted("t9").channelId)

        // With the final flag set, the request is posted but not stored, so the table still holds
        // one row.
        handleServiceMessage(context, trip.replace("t9", "demo"), "NEW_RIDE_REQUEST", rideDao, true, null, null, true)
        assertEquals(1, stored.size)
        assertNotNull(posted("demo"))

        // other types (news) and unreadable ride requests are not stored
        handleServiceMessage(context, trip.replace("t9", "t10"), "NEWS", rideDao, true)
        // Unparsable JSON is dropped without throwing out of the handler.
        handleServiceMessage(context, "{", "NEW_RIDE_REQUEST", rideDao, true)
        assertEquals(1, stored.size)
        // The NEWS message posted nothing under the t10 trip id's hash.
        assertNull(posted("t10"))
    }

    @Test
    fun `socket messages keep the session id and refresh the ping time, only ride requests are stored`() {
        val service = service()
        // The handler writes the ping time into this shared reference, which starts as null; the
        // ping check reads the same kind of reference.
        val lastPinged = Ref.ObjectRef<Long>()
        val handler = SocketMessageHandler(lastPinged, service)

        // A PING with a null Body still counts as a message: it refreshes the time and stores the
        // session id, but stores no ride.
        handler("""{"NotificationId":"s1","timestamp":"1","Title":"PING","Body":null}""")
        assertNotNull(lastPinged.element)
        assertEquals("s1", PreferenceLab(context).notificationId)
        assertTrue(stored.isEmpty())

        // Reset to 0 so the next check can show that a ride request also refreshes the time.
        lastPinged.element = 0L
        // Built with encodeToString so the trip JSON is escaped as a string value inside Body.
        handler(json.encodeToString(mapOf("NotificationId" to "s1", "timestamp" to "2", "Title" to "NEW_RIDE_REQUEST", "Body" to trip)))
        assertTrue(lastPinged.element > 0L)
        assertEquals("t9", stored.single().tripId)
    }

    @Test
    fun `the ping check restarts the socket when no message comes within the delay`() {
        val service = service()
        val closed = mutableListOf<Int>()
        // Every other WebSocket method goes to an inert proxy. Only close and cancel are
        // implemented, and close records its code.
        val socket = object : WebSocket by unused() {
            override fun close(code: Int, reason: String?): Boolean { closed += code; return true }
            override fun cancel() {}
        }
        service.webSocket = socket
        // Only the leading constructor arguments are given; the rest keep their defaults.
        val user = UserModel("t", null, "Ram", 0, "98", true, true, null, "rider", "0", "u1", "ram")
        val lastPinged = Ref.ObjectRef<Long>()
        // Refreshes the ping time six times, 20 ms apart, for about 120 ms of activity, while the
        // check runs on the test thread with a 200 ms limit.
        val pinger = Thread {
            repeat(6) { lastPinged.element = System.currentTimeMillis(); Thread.sleep(20) }
        }.apply { start() }
        // runBlocking holds the test thread until startSocketPingCheck returns.
        runBlocking { startSocketPingCheck(200, lastPinged, service, user) }
        pinger.join()
        // pinged for ~120 ms, then silent: one restart after that, not before
        assertTrue(System.currentTimeMillis() - lastPinged.element >= 200)
        // Exactly one close, with the normal-closure code 1000; a second restart would add another
        // entry.
        assertEquals(listOf(1000), closed)
        // The service drops its socket reference after closing it.
        assertNull(service.webSocket)
    }
}
