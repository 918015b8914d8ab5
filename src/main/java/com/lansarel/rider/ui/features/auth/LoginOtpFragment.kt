/*
 * Runs the login OTP step. It requests a code when the view is created and on resend taps, shows a
 * countdown after each successful request, and verifies a code that is either typed into pinView
 * or delivered by the SMS receiver. The receiver is registered on the application context in
 * onResume and unregistered in onPause, or as soon as an OTP has been handled. currentOTP holds a
 * code that arrives before the views are ready. Phone, country code and secureId come from the
 * activity-scoped AuthViewModel. A successful verify with a rider role saves the user and opens
 * SplashScreen; any other role returns to SplashActivity.
 */
package com.lansarel.rider.ui.features.auth

import android.app.ProgressDialog
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.enums.UserType
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.animateEnable
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.model.dto.LoginOTPRequestModel
import com.lansarel.rider.data.model.dto.VerifyLoginTokenRequestModel
import com.lansarel.rider.data.model.entity.convertToUserDetail
import com.lansarel.rider.databinding.FragmentLoginOtpBinding
import com.lansarel.rider.ui.features.splash.SplashActivity
import com.lansarel.rider.ui.features.splash.SplashScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements OTPReceiveListener so the receiver can call back with the code, and the countdown
 * callbacks land in countDownOnTick and countDownOnFinish.
 */
@AndroidEntryPoint
class LoginOtpFragment :
    Hilt_LoginOtpFragment(R.layout.fragment_login_otp), SmsBroadCastReceiver.OTPReceiveListener {

    private val binding by FragmentViewBindingDelegate(FragmentLoginOtpBinding::class.java, this)

    /**
     * Each verifyLoginOTP call replaces this dialog, and onDestroy dismisses whichever one is
     * left.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Cancelled in onPause and onDestroy so a countdown stops once the fragment leaves the screen.
     */
    var timerJob: Job? = null
    /**
     * One receiver instance is kept for the fragment's life and is registered and unregistered
     * repeatedly.
     */
    private var smsOTPBroadcast = SmsBroadCastReceiver()
    /**
     * Activity-scoped, so phone, countryCode and secureId are shared with other fragments of the
     * same activity.
     */
    private val viewModel: AuthViewModel by activityViewModels()
    /**
     * Holds the last code from the SMS receiver, even when the fragment is not added. An empty
     * value means no code has been received yet.
     */
    private var currentOTP = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        handleBackPress()
    }

    // update UI and handle UI clicks
    private fun initUI() {
        binding.apply {
            pinView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // The next button is enabled only once six or more characters have been
                    // entered.
                    ivNext.animateEnable(pinView.text.toString().length >= 6)
                }
            })

            ivNext.setOnClickListener {
                // Empty input is ignored; any other text is verified exactly as entered.
                if (pinView.text.toString().isNotEmpty())
                    verifyLoginOTP(pinView.text.toString())
            }
        }
        // The SMS receiver is registered in onResume and unregistered in onPause.
        initSmsRetriever()
        binding.tvResendOtp.setOnClickListener {
            sendLoginOtp()
        }

        // An OTP is requested every time the view is created, without waiting for a tap.
        sendLoginOtp()

        // To check otp received before initing views
        if (currentOTP.isNotEmpty()) {
            handleOTPReceived(currentOTP)
        }

    }

    /**
     * Back is intercepted for as long as the view lifecycle lives. Confirming opens SplashActivity
     * through openActivityWithoutBackstack, and the negative button only closes the dialog.
     */
    private fun handleBackPress() {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(requireContext().getString(R.string.dialog_title_default))
                        .setMessage(requireContext().getString(R.string.auth_dialog_msg_cancel_login))
                        .setPositiveButton(requireContext().getString(R.string.dialog_btn_positive)) { _, _ ->
                            requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                        }
                        .setNegativeButton(requireContext().getString(R.string.dialog_btn_negative), null)

                        .show()
                }

            })

    }

    /**
     * Called after each successful send. The countdown starts only when getRemainingTime() is at
     * most getOtpTimeOutTime(); otherwise only the status text is shown.
     */
    private fun showTimer() {
        initTimer()
        Timber.d("timeoutTime : ${getOtpTimeOutTime()}  timeAgainst:${getTimeAgainstOtpRequestedTime()} remaining:${getRemainingTime()}")
        binding.tvOtpStatus.isVisible = true
        if (getRemainingTime() <= getOtpTimeOutTime()) {
            Timber.d("countdown start with time :${getRemainingTime() / 1000} seconds")
            binding.grpTimer.isVisible = true
            startTimer()
        }
    }

    override fun countDownOnTick(milliSeconds: Long) {
        // The argument is in milliseconds. For example, 125000 becomes 125
        // seconds, 2 minutes and 5 seconds, so the text shows "02:05".
        val timer = String.format(
            "%02d:%02d",
            TimeUnit.SECONDS.toMinutes(milliSeconds / 1000),
            milliSeconds / 1000 - TimeUnit.MINUTES.toSeconds(
                TimeUnit.SECONDS.toMinutes(
                    milliSeconds / 1000
                )
            )
        )
        // Ticks can arrive after the fragment is removed, so the text is set only while it is
        // added.
        if (isAdded)
            binding.tvTimer.text = timer
    }

    /**
     * When the countdown ends, the timer group is hidden and resend is shown again. The new click
     * listener replaces the one from initUI and also toasts that a new OTP is being sent.
     */
    override fun countDownOnFinish() {
        if (isAdded) {
            binding.apply {
                grpTimer.isVisible = false
                tvOtpStatus.text = requireContext().getString(R.string.auth_label_didntGetOTP)
                tvResendOtp.isVisible = true
                tvResendOtp.setOnClickListener {
                    sendLoginOtp()
                    showToast(
                        requireContext(),
                        requireContext().getString(R.string.auth_msg_sendingNewOTP)
                    )
                }
            }
        }
    }

    /**
     * Stops the countdown and any verify dialog so neither outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerJob?.cancel()
        progressDialog?.dismiss()
    }

    /**
     * The SMS Retriever API only passes on messages that carry the app's hash, so the first app
     * signature goes with the phone and country code in the request. An ERROR whose message
     * contains the user-not-exist text returns to SplashActivity. Other errors and LOADING leave
     * the screen unchanged.
     */
    private fun sendLoginOtp() {
        val appSignature =
            " " + AppSignatureHelper(requireContext().applicationContext).appSignatures[0]
        // call api
        viewModel.sendLoginOTP(
            LoginOTPRequestModel(appSignature, viewModel.countryCode, viewModel.phone)
        ).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The request time is stored before showTimer runs, so the timer values it
                    // logs and compares refer to this request.
                    setOtpRequestedTime(System.currentTimeMillis())
                    showTimer()
                    binding.tvResendOtp.isVisible = false
                    binding.grpTimer.isVisible = true
                    binding.tvOtpStatus.text =
                        requireContext().getString(R.string.msg_requesting_otp_success)
                }
                Resource.Status.ERROR -> {
                    if (resource.getErrorMessage()
                            .contains(requireContext().getString(R.string.auth_msgCheck_userNotExist))
                    ) {
                        showToast(
                            requireContext(),
                            requireContext().getString(R.string.auth_msg_accountNotExist)
                        )
                        requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                    }
                }
                else -> {

                } // nothing
            }
        }
    }

    private fun verifyLoginOTP(otp: String) {
        // The dialog is not cancelable, so it stays up from LOADING until SUCCESS or ERROR
        // dismisses it. One still showing from an earlier verify is dismissed first.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(requireContext()).apply { this.setCancelable(false) }
        val appSignature =
            " " + AppSignatureHelper(requireContext().applicationContext).appSignatures[0]

        // The Android ID is read once and cached in the activity-scoped view model, and later
        // verifies reuse it.
        if (viewModel.secureId.isBlank()) {
            viewModel.secureId = Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        // Device unique id can be 000000000 from otp side for QA
        val deviceId =
            if (viewModel.phone == "9841111111") "0000000000" else viewModel.secureId

        // call api
        viewModel.verifyLoginOTP(
            VerifyLoginTokenRequestModel(
                appSignature,
                viewModel.countryCode,
                otp,
                deviceId,
                viewModel.phone
            )
        ).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    val user = resource.data?.data
                    // The role is lowercased with Locale.ROOT so the match does not depend on the
                    // device language. A null user gives a null role, which falls to the else
                    // branch.
                    val userType = user?.role?.lowercase(Locale.ROOT)

                    if (userType == UserType.RIDER.value) {
                        // The user is saved both as the DB entity and as the converted detail
                        // model before the screen changes.
                        viewModel.saveUserDb(user)
                        viewModel.saveUserDetailModel(user.convertToUserDetail())
                        requireContext().openActivityWithoutBackstack(SplashScreen::class.java)
                    } else {
                        showToast(requireContext(),
                            getString(R.string.user_associate_number)
                        )
                        requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                    }
                }
                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    // The message is lowercased before the check, so the resource text must be
                    // lowercase to match. A match navigates to the reset-device screen, and a
                    // toast is still shown afterwards.
                    if (resource.getErrorMessage().lowercase()
                            .contains(requireContext().getString(R.string.auth_msgCheck_reset))
                    ) {
                        findNavController().navigate(R.id.action_loginOtpFragment_to_resetDeviceOtpFragment)
                    }
                    // A 500 shows a fixed message instead of the server's; every other code shows
                    // the server message itself.
                    if (resource.code == 500) {
                        showToast(
                            requireContext(),
                            "Could not login at the moment. Please try again later."
                        )
                    } else showToast(requireContext(), resource.getErrorMessage())
                }
                // Each verify call shows its own dialog while loading.
                Resource.Status.LOADING -> progressDialog?.show()
            }
        }

    }

    /**
     * Registers on the application context, so the unregister calls in onPause and
     * handleOTPReceived must use that same context. The listener is attached before registering,
     * so no broadcast can arrive without one.
     */
    private fun initOTPReceiver() {
        smsOTPBroadcast.initOTPListener(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireContext().applicationContext.registerReceiver(smsOTPBroadcast, intentFilter)
    }

    /**
     * Starts SMS Retriever listening. Success and failure are only logged, so if it fails, typing
     * the code is the only path.
     */
    private fun initSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()

        task.addOnSuccessListener {
            Timber.d("Successfully started retriver")
        }

        task.addOnFailureListener {
            Timber.d("Failed to start retriver")

        }
    }

    /**
     * The code is saved first; if the fragment is not added yet, initUI applies it once the views
     * exist.
     */
    override fun onOTPReceived(otp: String) {
        currentOTP = otp
        if (this.isAdded)
            handleOTPReceived(currentOTP)
    }

    /**
     * Fills pinView, verifies at once, and then unregisters so later SMS broadcasts do not start a
     * second verify.
     */
    private fun handleOTPReceived(otp: String) {
        binding.pinView.setText(otp)
        verifyLoginOTP(otp)

        val applicationContext = requireContext().applicationContext
        if (applicationContext != null) {
            try {
                // Both this path and onPause unregister; the second throws, which is swallowed.
                applicationContext.unregisterReceiver(smsOTPBroadcast)
            } catch (e: IllegalArgumentException) {
                // receiver was already unregistered
            }
        }
    }

    /**
     * The retriever timeout is only logged and has no effect on the on-screen countdown.
     */
    override fun onOTPTimeOut() {
        Timber.d("OTP TIME OUT")
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, which pairs with the unregister in onPause.
        initOTPReceiver()
    }

    override fun onPause() {
        super.onPause()
        val applicationContext = requireContext().applicationContext
        if (applicationContext != null) {
            try {
                applicationContext.unregisterReceiver(smsOTPBroadcast)
            } catch (e: IllegalArgumentException) {
                // receiver was already unregistered
            }
        }
        // The countdown stops whenever the fragment pauses.
        timerJob?.cancel()
    }

}
