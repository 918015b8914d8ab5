/*
 * The fragment holds one CountDownTimer at a time. The remaining time is always recomputed from
 * the stored request time, so a later initTimer call counts down only what is left, not the full
 * timeout. The timer is cancelled whenever it is replaced and in onDestroy, so no ticks arrive
 * after the fragment is gone.
 */
package com.lansarel.rider.ui.features.auth

import android.os.CountDownTimer
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Counts down the wait before an OTP may be requested again. A subclass stores the time of each
 * successful request, then calls initTimer and startTimer; it gets the remaining milliseconds
 * every second and a call when the wait is over.
 */
abstract class BaseTimerFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Stays 0 until it is set; then the elapsed time is the whole epoch and the remaining time is
     * negative.
     */
    private var otpRequestedTime = 0L
    private var countDownTimer: CountDownTimer? = null

    fun setOtpRequestedTime(time: Long) {
        otpRequestedTime = time
    }

    fun getOtpTimeOutTime(): Long = OTP_TIME_OUT

    /** Milliseconds since the OTP was requested. */
    fun getTimeAgainstOtpRequestedTime(): Long = System.currentTimeMillis() - otpRequestedTime

    /**
     * For example, a request made 30000 ms ago gives 120000 - 30000 = 90000 ms left. Once the
     * timeout has passed, the result goes negative.
     */
    fun getRemainingTime(): Long = getOtpTimeOutTime() - getTimeAgainstOtpRequestedTime()

    /** Prepares a countdown of the remaining time, dropping any earlier one. */
    fun initTimer() {
        countDownTimer?.cancel()
        // A remaining time of zero or less makes the timer call onFinish as soon as it is started,
        // with no ticks.
        countDownTimer = object : CountDownTimer(getRemainingTime(), 1000) {
            override fun onTick(millisUntilFinished: Long) = countDownOnTick(millisUntilFinished)

            override fun onFinish() = countDownOnFinish()
        }
    }

    fun startTimer() {
        // Does nothing if initTimer has not been called.
        countDownTimer?.start()
    }

    /** Called every second with the remaining time in milliseconds. */
    abstract fun countDownOnTick(milliSeconds: Long)

    abstract fun countDownOnFinish()

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val OTP_TIME_OUT = 120_000L
    }
}
