/*
 * Receives SMS Retriever broadcasts and forwards results to one registered listener. The listener
 * must be set through initOTPListener before a broadcast arrives; otherwise results are dropped.
 * On success the first run of six digits in the message is passed on, or the whole message text if
 * none is found. A timeout status calls onOTPTimeOut.
 */
package com.lansarel.rider.ui.features.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern
import timber.log.Timber

class SmsBroadCastReceiver: BroadcastReceiver() {
    private var otpReceiver: OTPReceiveListener? = null

    fun initOTPListener(receiver:OTPReceiveListener){
        Timber.d("OTPListener initialized")
        otpReceiver=receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("OTP received intent")
        // Broadcasts with any other action are ignored.
        if(SmsRetriever.SMS_RETRIEVED_ACTION == intent.action){
            val extras = intent.extras!!
            val smsRetrieverStatus = extras[SmsRetriever.EXTRA_STATUS] as Status

            // Statuses other than SUCCESS and TIMEOUT trigger no callback.
            when(smsRetrieverStatus.statusCode){
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    var smsMessage: String? = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    Timber.d("OTP_Message%s", smsMessage)
                    // Extract the six-digit one-time code from the message
                    val p = Pattern.compile("(\\d{6})")
                    val m = p.matcher(smsMessage)
                    if (m.find()) {
                        smsMessage = m.group(0)
                    }
                    Timber.d("OTP trimmed: $smsMessage")
                    if (smsMessage != null) {
                        otpReceiver?.onOTPReceived(smsMessage)

                    }

                }
                CommonStatusCodes.TIMEOUT -> {
                    if (otpReceiver != null) {
                        otpReceiver?.onOTPTimeOut()
                    }
                }
            }
        }
    }

    /**
     * onOTPReceived gets the extracted code, or the full text when no six digits were found;
     * onOTPTimeOut gets no data.
     */
    interface OTPReceiveListener {
        fun onOTPReceived(otp: String)
        fun onOTPTimeOut()
    }
}
