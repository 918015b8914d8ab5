/*
 * Drives a signed-in rider's home screen, and the tool screens it opens, through Robolectric. Each
 * outcome is checked both in the views and in the server's recorded state. Each test builds
 * HomeActivity, or goes online and accepts a ride through the inherited goOnline and acceptRide.
 * It then moves from screen to screen by taking the intent the previous activity started and
 * building the next activity from it. Views are found by id or by walking the whole view tree for
 * their text, and asynchronous work is awaited with runFor polls. The one global a test changes,
 * UpdateManager.availableVersionCode, is restored in a finally block.
 */
package com.lansarel.rider.ui.features

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.lansarel.rider.R
import com.lansarel.rider.runFor
import com.lansarel.rider.service.NotificationUtils
import com.lansarel.rider.ui.features.apply.ApplyMechanicActivity
import com.lansarel.rider.ui.features.apply.ApplyRiderActivity
import com.lansarel.rider.ui.features.apply.ApplyServicesActivity
import com.lansarel.rider.ui.features.balance.GyreBalanceActivity
import com.lansarel.rider.ui.features.diagnosis.DiagnosticsActivity
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.home.HomeFragment
import com.lansarel.rider.ui.features.home.ProfileFragment
import com.lansarel.rider.ui.features.home.RideHistoryFragment
import com.lansarel.rider.ui.features.home.RideStatFragment
import com.lansarel.rider.ui.features.notification.NotificationFragment
import com.lansarel.rider.ui.features.ride.RideActivity
import com.lansarel.rider.ui.features.serviceProvider.ServiceProviderListActivity
import com.lansarel.stub.server.questions
import com.sanojpunchihewa.updatemanager.UpdateManager
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The tool jobs of a signed-in, verified rider: cancel, stats, quiz, notifications, history, service centres, diagnostics. */
class ToolsJobsTest : SignedInRider() {

    /**
     * Builds HomeActivity through setup(), so it is created, started and resumed before a test
     * touches its tabs.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Flattens a view tree depth-first, parent before children: a plain View yields just itself,
     * and a ViewGroup yields itself followed by every descendant, so a search reaches views nested
     * at any depth.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Collects the text of every TextView in the tree, in that same order; Buttons are TextViews,
     * so their labels are included too.
     */
    private fun View.texts() = all().filterIsInstance<TextView>().map { it.text.toString() }

    /** Goes online and accepts a booked ride; returns the trip, home and the ride screen. */
    private fun acceptedRide(): Triple<String, HomeActivity, RideActivity> {
        // goOnline must come first: acceptRide is handed the online home screen and returns the
        // trip id and the intent that opens the ride screen.
        val home = goOnline()
        val (trip, next) = acceptRide(home)
        return Triple(trip, home, Robolectric.buildActivity(RideActivity::class.java, next).setup().get())
    }

    @Test
    fun `an accepted ride cancelled with a reason from the server ends cancelled and its screen closes`() {
        val (trip, _, ride) = acceptedRide()
        // Waits until the cancel control has its click listener, since a tap before the screen has
        // bound it would do nothing.
        assertTrue(runFor(10) { ride.findViewById<View>(R.id.tvCancel)?.hasOnClickListeners() == true })
        ride.findViewById<View>(R.id.tvCancel).performClick()
        // The nav host's first child fragment is the current destination, and the cancel dialog is
        // looked up in that fragment's own child fragment manager under its tag.
        val state = ride.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0]
        // A lambda rather than a value, because the dialog and its list only appear after the tap
        // and must be looked up again on every poll.
        val list = { (state.childFragmentManager.findFragmentByTag("TAG_RIDE_CANCEL") as? DialogFragment)?.dialog?.findViewById<RecyclerView>(R.id.rvCancelList) }
        // The list is awaited until four rows are laid out, which means the reasons have arrived
        // from the server.
        assertTrue(runFor(10) { list()?.childCount == 4 })
        // Picks the second row of the four; after confirming, the server must record 2 as the
        // trip's cancel reason.
        val reason = list()!!.getChildAt(1)
        assertEquals(listOf("Passenger asked to cancel"), reason.texts())
        reason.performClick()
        // The confirm dialog opened by the row tap is the latest dialog, and its OK button sends
        // the cancellation.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(runFor(10) { ride.isFinishing })
        assertEquals("CANCELLED", server.tripState(trip))
        assertEquals(2, server.cancelReason(trip))
    }

    @Test
    fun `after a finished ride home shows the day's trip, its notification and its history`() {
        val (trip, home, ride) = acceptedRide()
        // Looked up on each call, so every check sees the ride screen's current button.
        val action = { ride.findViewById<Button>(R.id.btnAction) }
        assertTrue(runFor(10) { action()?.hasOnClickListeners() == true })
        // The same button walks the ride forward. The first tap marks arrival and relabels it
        // Start Ride, the second needs a confirm dialog before it reads Finish Ride, and the third
        // ends the trip.
        action().performClick()
        assertTrue(runFor(10) { action().text == "Start Ride" })
        action().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(runFor(10) { action().text == "Finish Ride" })
        action().performClick()
        assertTrue(runFor(10) { server.tripState(trip) == "END" })
        // The fare is read from the server's trip JSON under rideDetails.price, so both screens
        // below are checked against the server's number.
        val price = server.tripJson(trip)!!["rideDetails"]!!.jsonObject["price"]!!.jsonPrimitive.double

        val stats = tab<RideStatFragment>(home, R.id.nav_stat)
        assertTrue(runFor(10) { stats.findViewById<TextView>(R.id.tvTotalTrip).text == "1" })
        // Stats shows the fare with two decimals, so a price of 150.0 must read "Rs 150.00".
        assertEquals("Rs %.2f".format(price), stats.findViewById<TextView>(R.id.tvEarning).text.toString())
        val notifications = tab<NotificationFragment>(home, R.id.nav_notification)
        assertTrue(runFor(10) { "Ride completed" in notifications.texts() })
        // The welcome notification is expected alongside the ride one, so the list keeps older
        // notifications.
        assertTrue("Welcome" in notifications.texts())

        tab<ProfileFragment>(home, R.id.nav_profile).findViewById<View>(R.id.btnRideHistory).performClick()
        // RideHistoryFragment is built as an activity from the intent that the profile button
        // started.
        val history = Robolectric.buildActivity(RideHistoryFragment::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(runFor(10) { "Sita Rai" in history.window.decorView.texts() })
        // History shows the fare truncated to a whole number, so 150.75 would read "Rs 150".
        assertTrue("Rs ${price.toInt()}" in history.window.decorView.texts())
    }

    @Test
    fun `the daily quiz answered right reaches the server and shows as played, and its points open the balance in rupees`() {
        val home = home()
        val stats = tab<RideStatFragment>(home, R.id.nav_stat)
        val question = stats.findViewById<TextView>(R.id.tvQuizTitle)
        // The question loads asynchronously, so it is awaited before its text is matched.
        assertTrue(runFor(10) { question.text.isNotEmpty() })
        // The question is found by its exact text in the server's questions; an answer of 0
        // selects the first button, and any other value selects the second.
        val right = questions.first { it.text == question.text.toString() }.answer
        stats.findViewById<View>(if (right == 0) R.id.btnQuiz1 else R.id.btnQuiz2).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(runFor(10) { stats.findViewById<View>(R.id.mcvQuizAlreadyPlayed).visibility == View.VISIBLE })
        assertEquals(View.GONE, stats.findViewById<View>(R.id.mcvQuiz).visibility)
        assertEquals(app.getString(R.string.quiz_msg_rightAnswer), ShadowToast.getTextOfLatestToast())
        // A right answer is worth 10 points at the server, compared exactly with a delta of 0.0.
        assertEquals(10.0, server.points(phone), 0.0)
        assertTrue(runFor(5) { stats.findViewById<TextView>(R.id.tvPoints).text == "10 GP" })

        stats.findViewById<View>(R.id.tvPoints).performClick()
        val balance = Robolectric.buildActivity(GyreBalanceActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertTrue(runFor(5) { balance.findViewById<TextView>(R.id.tvPoints).text == "10 GP" })
        // The balance screen turns 10 points into Rs 1.00, a rate of 10 points to the rupee.
        assertEquals("Rs 1.00", balance.findViewById<TextView>(R.id.lblTotalRs).text.toString())
    }

    @Test
    fun `refer a friend copies the rider's code and shares an invite that carries it`() {
        val home = home()
        val stats = tab<RideStatFragment>(home, R.id.nav_stat)
        // The expected code comes from the server's rider record, not from the app.
        val code = server.riderDetail(phone)["referralCode"]!!.jsonPrimitive.content
        val shown = { stats.findViewById<TextView>(R.id.tvReferCode).text.toString() }
        // the card shows once the app config allows referrals
        runFor(10) { stats.findViewById<View>(R.id.btnInvite).isShown && shown() == code }
        assertTrue(stats.findViewById<View>(R.id.btnInvite).isShown)
        assertEquals(code, shown())
        stats.findViewById<View>(R.id.ivCopyRefer).performClick()
        // Copying puts the code as the first item of the clipboard's primary clip.
        assertEquals(code, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        stats.findViewById<View>(R.id.btnInvite).performClick()
        // The invite starts as a chooser, so the send intent is the one wrapped in its
        // EXTRA_INTENT.
        val invite = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, invite.action)
        assertTrue(code in invite.getStringExtra(Intent.EXTRA_TEXT)!!)
    }

    @Test
    fun `the service centres list shows the centres near the rider, the nearest within 2 km`() {
        val home = home()
        val map = tab<HomeFragment>(home, R.id.nav_map)
        // Waits for flStatus to become INVISIBLE before tapping the service button.
        assertTrue(runFor(10) { map.findViewById<View>(R.id.flStatus).visibility == View.INVISIBLE })
        map.findViewById<View>(R.id.btnGyreService).performClick()
        val centres = Robolectric.buildActivity(ServiceProviderListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val texts = { centres.window.decorView.texts() }
        // The header counts all four centres the server returns, while the next check counts one
        // within 2 km.
        assertTrue(runFor(10) { "4 service centers available" in texts() })
        assertTrue(runFor(5) { "1 available inside 2km" in texts() && "Patan Tyre House" in texts() })
        // A centre outside that range must not be named in the list.
        assertFalse("Lakeside Wheels" in texts())
    }

    @Test
    fun `diagnostics passes its five steps, naming the place and playing the ride sound, then closes`() {
        val home = home()
        tab<ProfileFragment>(home, R.id.nav_profile).findViewById<View>(R.id.btnDiagnostics).performClick()
        val diagnostics = Robolectric.buildActivity(DiagnosticsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val steps = diagnostics.binding.stepperView
        // One Continue per step, five in all; only the visible Continue button belongs to the
        // current step.
        repeat(5) { step ->
            steps.all().filterIsInstance<Button>().first { it.text == "Continue" && it.visibility == View.VISIBLE }.performClick()
            // After the fourth Continue the test supplies a location reading at these coordinates,
            // and the address asserted at the end is the one expected for them.
            if (step == 3) locate(27.6727, 85.3253) // the next fix, which the location step waits for
            if (step == 4) {
                // the demo ride request is posted while the "Heard the sound ?" question is open
                // (on the ride channel: an earlier test's destroyed service may still post its status)
                assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                    .count { it.channelId == NotificationUtils.NEW_RIDE_NOTIFICATION_CHANNEL_ID })
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            // The step number in the message names the step that stalled; each Continue must move
            // the stepper exactly one step.
            assertTrue("step ${step + 1}", runFor(10) { steps.currentStep() == step + 1 })
        }
        assertTrue("Patan Durbar Square, Lalitpur, Bagmati Province, Nepal" in steps.texts())
        // Once all five steps pass, the activity closes itself.
        assertTrue(runFor(3) { diagnostics.isFinishing })
    }

    @Test
    fun `apply for services opens the rider's and the mechanic's application screens from their cards`() {
        val home = home()
        tab<RideStatFragment>(home, R.id.nav_stat).findViewById<View>(R.id.btnApplyForGyreService).performClick()
        // nextScreen checks that the started screen is ApplyServicesActivity and hands back its
        // intent.
        val apply = Robolectric.buildActivity(ApplyServicesActivity::class.java, nextScreen(home, ApplyServicesActivity::class.java)).setup().get()
        // Each card is tapped in turn; the started intent must name the matching screen, and that
        // screen must build through to RESUMED.
        for ((card, screen) in listOf(R.id.mcvRider to ApplyRiderActivity::class.java, R.id.mcvMechanic to ApplyMechanicActivity::class.java)) {
            apply.findViewById<View>(card).performClick()
            val next = shadowOf(apply).nextStartedActivity
            assertEquals(screen.name, next?.component?.className)
            assertEquals(Lifecycle.State.RESUMED, Robolectric.buildActivity(screen, next).setup().get().lifecycle.currentState)
        }
    }

    @Test
    fun `diagnostics with an app update available goes on from the update step to the location check`() {
        // A static value seen by the whole process; the finally block clears it so later tests see
        // no update.
        UpdateManager.availableVersionCode = 2
        try {
            val home = home()
            tab<ProfileFragment>(home, R.id.nav_profile).findViewById<View>(R.id.btnDiagnostics).performClick()
            val steps = Robolectric.buildActivity(DiagnosticsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().binding.stepperView
            repeat(3) { step ->
                steps.all().filterIsInstance<Button>().first { it.text == "Continue" && it.visibility == View.VISIBLE }.performClick()
                // Any move past the previous index satisfies the wait; the final assert then pins
                // the stepper at 3 after three Continues.
                assertTrue("step ${step + 1}", runFor(10) { steps.currentStep() > step })
            }
            assertEquals(3, steps.currentStep())
        } finally {
            UpdateManager.availableVersionCode = null
        }
    }
}
