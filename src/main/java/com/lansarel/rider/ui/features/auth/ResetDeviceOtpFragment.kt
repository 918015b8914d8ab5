/*
 * Drives the second step of resetting the rider's device binding: it requests an OTP SMS for the
 * phone held in the activity-scoped AuthViewModel, then verifies the code and routes the user
 * onward. Creating the view sends the request and arms the SMS Retriever. SmsBroadCastReceiver is
 * registered while the fragment is resumed and passes a parsed code to onOTPReceived, which fills
 * the pin and verifies it. A countdown from the base class gates the resend link. A successful
 * verify saves the user only when the role is rider, then opens HomeActivity; other roles are sent
 * back to SplashActivity.
 */
package com.lansarel.rider.ui.features.auth

import android.app.ProgressDialog
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lansarel.common.data.dto.ResetDeviceIdOtpRequestModel
import com.lansarel.common.data.dto.ResetDeviceIdRequestModel
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.enums.UserType
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.animateEnable
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.model.entity.convertToUserDetail
import com.lansarel.rider.databinding.FragmentResetOtpBinding
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ResetDeviceOtpFragment : Hilt_ResetDeviceOtpFragment(R.layout.fragment_reset_otp),
    SmsBroadCastReceiver.OTPReceiveListener {
    /**
     * Holds the dialog from the most recent verify call so the observer and onDestroy can dismiss
     * it.
     */
    var progressDialog: ProgressDialog? = null
    private val binding: FragmentResetOtpBinding by FragmentViewBindingDelegate(FragmentResetOtpBinding::class.java, this)
    /**
     * One receiver instance is reused across every register and unregister cycle, so unregistering
     * always targets the same object.
     */
    private var smsOTPBroadcast = SmsBroadCastReceiver()
    /**
     * Scoped to the activity, so the phone, country code and secure id read here are whatever the
     * activity's view model already holds.
     */
    private val viewModel: AuthViewModel by activityViewModels()
    /**
     * Keeps a code that arrived while the fragment was not added, so initUI can replay it when the
     * view is next created.
     */
    private var currentOTP = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any earlier OTP in the shared view model before a new request starts.
        viewModel.otp = ""
        initUI()
        handleBackPress()
    }

    private fun initUI() {
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The next button only looks enabled once at least six characters are entered, for
                // example after "123456" but not after "12345".
                val isActive = binding.pinView.text.toString().length >= 6
                binding.ivNext.animateEnable(isActive)
            }
        })

        binding.ivNext.setOnClickListener {
            // This only checks for non-empty text, so the six-character rule lives solely in the
            // button's enabled look.
            if (binding.pinView.text.toString().isNotEmpty()) {
                verifyResetDeviceOtp(binding.pinView.text.toString())
            }
        }
        // The retriever is started before the request goes out, so an SMS that arrives quickly can
        // still be caught.
        initSmsRetriever()
        binding.tvResendOtp.setOnClickListener {
            sendResetDeviceOtp()
        }
        // A new OTP is requested each time the view is created, including after it is recreated.
        sendResetDeviceOtp()
        if (currentOTP.isNotEmpty()) {
            handleOTPReceived(currentOTP)
        }
    }

    private fun handleBackPress() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and does not
        // block back presses on later screens.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Asks for confirmation; the positive button restarts at SplashActivity with
                    // the back stack cleared, and the negative button only closes the dialog.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(requireContext().getString(R.string.dialog_title_default))
                        .setMessage(requireContext().getString(R.string.auth_dialog_msg_cancel_login))
                        .setPositiveButton(
                            requireContext().getString(R.string.dialog_btn_positive)
                        ) { _, _ ->
                            requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                        }
                        .setNegativeButton(
                            requireContext().getString(R.string.dialog_btn_negative),
                            null
                        )
                        .show()
                }
            })
    }

    private fun showTimer() {
        initTimer()
        binding.tvOtpStatus.visibility = View.VISIBLE
        // The countdown and its group are shown only when the remaining time does not exceed the
        // OTP timeout.
        if(getRemainingTime()<=getOtpTimeOutTime()) {
            Timber.d("countdown start with time :" + getRemainingTime() / 1000 + " seconds")
            binding.grpTimer.visibility = View.VISIBLE
            startTimer()
        }
    }

    override fun countDownOnTick(milliSeconds: Long) {
        // Formats as minutes and leftover seconds; 125000 ms gives 125 s, 2 min and 125 - 120 = 5
        // s, so "02:05".
        val sec = milliSeconds / 1000
        val time = String.format(
            "%02d:%02d",
            TimeUnit.SECONDS.toMinutes(sec),
            sec - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(sec))
        )
        // Ticks can arrive after the fragment is detached, so the binding is touched only while
        // added.
        if (isAdded) {
            binding.tvTimer.text = time
        }
    }

    override fun countDownOnFinish() {
        if (isAdded) {
            binding.grpTimer.visibility = View.INVISIBLE
            binding.tvOtpStatus.text = requireContext().getString(R.string.auth_label_didntGetOTP)
            binding.tvResendOtp.visibility = View.VISIBLE
            // Replaces the listener from initUI so a resend after a timeout also shows a toast.
            binding.tvResendOtp.setOnClickListener {
                sendResetDeviceOtp()
                requireContext().showToast(requireContext().getString(R.string.auth_msg_sendingNewOTP))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
    }

    private fun sendResetDeviceOtp() {
        // Sends the first app signature with a leading space, so the server can append it to the
        // SMS text that the SMS Retriever matches against this app.
        val appSignature =
            " ${AppSignatureHelper(requireContext().applicationContext).appSignatures[0]}"
        val phone = viewModel.phone
        val countryCode = viewModel.countryCode
        val resetDeviceIdOtpRequestModel =
            ResetDeviceIdOtpRequestModel(appSignature, countryCode, phone)
        viewModel.resetDeviceOTP(resetDeviceIdOtpRequestModel)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // The request time is stored before showTimer so the remaining time is
                        // measured from this successful send.
                        setOtpRequestedTime(System.currentTimeMillis())
                        showTimer()
                        binding.tvResendOtp.visibility = View.GONE
                        binding.grpTimer.visibility = View.VISIBLE
                        binding.tvOtpStatus.text =
                            requireContext().getString(R.string.msg_requesting_otp_success)
                    }
                    Resource.Status.ERROR -> {
                        // Only an error whose message contains the user-not-exist text is handled,
                        // by toasting and restarting at SplashActivity; other errors and loading
                        // states leave the screen unchanged.
                        if (resource.getErrorMessage().contains(
                                requireContext().getString(R.string.auth_msgCheck_userNotExist)
                            )
                        ) {
                            requireContext().showToast(
                                requireContext().getString(R.string.auth_msg_accountNotExist)
                            )
                            requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                        }
                    }
                    else -> {
                    }
                }
            }
    }

    private fun verifyResetDeviceOtp(otp: String) {
        // A new non-cancelable dialog is made on each verify, so the user cannot dismiss it
        // mid-request. onDestroy dismisses the latest one, and one still showing from an earlier
        // verify is dismissed here first.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
        }
        val appSignature =
            AppSignatureHelper(requireContext().applicationContext).appSignatures[0]
        // For one fixed phone value, a fixed secure id is sent in place of the one held in the
        // view model.
        val secureId =
            if (viewModel.phone == "9841111111")
                "0000000000" else viewModel.secureId
        val countryCode = viewModel.countryCode
        val phone = viewModel.phone

        val resetDeviceIdRequestModel = ResetDeviceIdRequestModel(countryCode, secureId, otp, phone)
        viewModel.resetDevice(resetDeviceIdRequestModel).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // A null user or role gives a null userType, which goes to the else branch and
                    // returns to SplashActivity.
                    val user = resource.data?.data
                    val userType = user?.role?.lowercase()
                    if (userType == UserType.RIDER.value) {
                        // The user is saved both as a database entity and as a converted detail
                        // model before HomeActivity replaces the back stack.
                        viewModel.saveUserDb(user)
                        viewModel.saveUserDetailModel(user.convertToUserDetail())
                        requireContext().openActivityWithoutBackstack(HomeActivity::class.java)
                    } else {
                        requireContext().showToast(getString(R.string.user_associate_number))
                        requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                    }
                }
                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    requireContext().showToast(resource.getErrorMessage())
                }
                Resource.Status.LOADING -> {
                    // The dialog is shown only while the request is loading; both final states
                    // dismiss it.
                    progressDialog?.show()
                }
            }
        }
    }

    private fun initOTPReceiver() {
        smsOTPBroadcast.initOTPListener(this)
        val intentFilter =
            IntentFilter().apply { addAction(SmsRetriever.SMS_RETRIEVED_ACTION) }
        // The receiver is registered on the application context in onResume and is unregistered in
        // onPause or after an OTP is handled.
        requireContext().applicationContext!!.registerReceiver(smsOTPBroadcast, intentFilter)
    }

    private fun initSmsRetriever() {
        // Starts the Play services SMS Retriever, which then delivers a matching SMS through the
        // SMS_RETRIEVED_ACTION broadcast that the receiver listens for.
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            Timber.d("Successfully started retriver")
        }
        task.addOnFailureListener {
            Timber.d("Failed to start retriver")
        }
    }

    override fun onOTPReceived(otp: String) {
        // The code is stored before the isAdded check so it is not lost when the fragment is
        // detached.
        currentOTP = otp
        if(!isAdded){
            return
        }
        handleOTPReceived(currentOTP)
    }

    private fun handleOTPReceived(otp: String){
        // Filling the pin also triggers the text watcher, which enables the next button.
        binding.pinView.setText(otp)
        verifyResetDeviceOtp(otp)
        requireContext().applicationContext?.let {
            try {
                // Unregistering after the first code stops a second SMS from starting another
                // verify; the catch covers a receiver that onPause already removed.
                it.unregisterReceiver(smsOTPBroadcast)
            } catch (e: IllegalArgumentException) {
                // receiver was already unregistered
            }
        }
    }

    override fun onOTPTimeOut() {
        // A timeout is only logged; the resend link is driven by the countdown, not by this
        // callback.
        Timber.d("OTP TIME OUT")
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume to pair with the unregister in onPause.
        initOTPReceiver()
    }

    override fun onPause() {
        super.onPause()
        requireContext().applicationContext?.let {
            try {
                it.unregisterReceiver(smsOTPBroadcast)
            } catch (e: IllegalArgumentException) {
                // receiver was already unregistered
            }
        }
    }

}
