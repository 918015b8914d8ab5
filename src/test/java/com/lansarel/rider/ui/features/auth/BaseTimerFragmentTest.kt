/*
 * Tests BaseTimerFragment's OTP countdown through a subclass that records every tick and whether
 * it finished. The main looper's clock is advanced instead of waiting in real time. The request
 * time is set first, then initTimer and startTimer run in that order, and the countdown covers
 * what is left of the timeout since the request.
 */
package com.lansarel.rider.ui.features.auth

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseTimerFragmentTest {

    class TimerFragment : BaseTimerFragment() {
        val ticks = mutableListOf<Long>()
        var finished = false
        /**
         * Records each remaining-milliseconds value so that its range and order can be checked.
         */
        override fun countDownOnTick(milliSeconds: Long) { ticks += milliSeconds }
        override fun countDownOnFinish() { finished = true }
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    @Test
    fun `the countdown runs from the request time to the timeout, then finishes`() {
        val fragment = TimerFragment()
        // Requested 115 s ago; a remaining time of 4–5 s puts the timeout near 120 s.
        fragment.setOtpRequestedTime(System.currentTimeMillis() - 115_000)
        assertTrue(fragment.getTimeAgainstOtpRequestedTime() >= 115_000)
        assertTrue(fragment.getRemainingTime() in 4_000..5_000)
        fragment.initTimer()
        fragment.startTimer()
        idle(2)
        assertFalse(fragment.finished)
        assertTrue(fragment.ticks.first() in 4_000..5_000)
        // Each tick reports less time left than the one before.
        assertTrue(fragment.ticks.zipWithNext().all { (a, b) -> b < a })
        // Four more seconds, six in all, pass the 4–5 s that remained, so finish has run.
        idle(4)
        assertTrue(fragment.finished)

        // a new request starts a full wait again
        fragment.setOtpRequestedTime(System.currentTimeMillis())
        fragment.ticks.clear()
        fragment.initTimer()
        fragment.startTimer()
        idle(1)
        // A fresh request restarts near the full timeout: after one second, the first tick lies
        // within 2 s of it.
        assertTrue(fragment.ticks.first() > fragment.getOtpTimeOutTime() - 2_000)
    }

    @Test
    fun `a destroyed fragment gets no more ticks`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = TimerFragment()
        activity.get().supportFragmentManager.beginTransaction().add(fragment, "timer").commitNow()
        fragment.setOtpRequestedTime(System.currentTimeMillis())
        fragment.initTimer()
        fragment.startTimer()
        idle(1)
        // Destroying the activity must stop the timer.
        activity.destroy()
        val ticks = fragment.ticks.size
        // 130 s is longer than the whole timeout, so a live timer would have ticked again and
        // finished.
        idle(130)
        assertEquals(ticks, fragment.ticks.size)
        assertFalse(fragment.finished)
    }
}
