/*
 * Drives the rider sign-up OTP screen: it requests a code for the phone and country code held in
 * the activity-scoped AuthViewModel, shows a resend countdown, and verifies the code either typed
 * into the pin view or pulled from an incoming SMS. SMS capture needs two parts: the SmsRetriever
 * client started in initUI, and a receiver registered on the application context in onResume and
 * unregistered in onPause or after the first code arrives. Callbacks from the timer and receiver
 * check isAdded before touching views. A successful verify navigates to personal details; a back
 * press or an existing account returns to SplashActivity.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.animateEnable
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.model.dto.OtpRequestObject
import com.lansarel.rider.databinding.FragmentOtpBinding
import com.lansarel.rider.ui.features.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class OTPFragment : Hilt_OTPFragment(R.layout.fragment_otp), SmsBroadCastReceiver.OTPReceiveListener {

    private val binding by FragmentViewBindingDelegate(FragmentOtpBinding::class.java, this)
    /**
     * Activity-scoped, so phone, countryCode and a cached secureId are shared with other fragments
     * of the same activity and survive resends.
     */
    private val viewModel: AuthViewModel by activityViewModels()
    /**
     * One receiver instance is reused for every register and unregister cycle; onResume rebinds
     * its listener to this fragment each time.
     */
    private var smsOTPBroadcast = SmsBroadCastReceiver()
    /**
     * Keeps the last code from the receiver even when the fragment is not added, so initUI can
     * replay it once a view exists again.
     */
    private var currentOTP = ""
    /**
     * Replaced on each verify and dismissed in onDestroy, so a dialog left open by a pending
     * request does not outlive the fragment.
     */
    private var progressDialog : ProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        handleBackPress()
    }

    private fun initUI() {
        binding.pinView.addTextChangedListener(object : TextWatcher {
            // The next button is enabled only at exactly six characters; a code set by
            // handleOTPReceived also goes through this watcher.
            override fun afterTextChanged(s: Editable?) =
                binding.ivNext.animateEnable(binding.pinView.text.toString().length == 6)

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.ivNext.setOnClickListener {
            // Only empty input is rejected here; the six-character rule is enforced through the
            // button's enabled state.
            if (binding.pinView.text.toString().isNotEmpty())
                verifyOtp(binding.pinView.text.toString())
        }
        // The retriever is started before the OTP is requested, so an SMS that arrives quickly is
        // still delivered. The SMS receiver is registered in onResume and unregistered in onPause.
        initSmsRetriever()
        // This first resend listener shows no toast; countDownOnFinish replaces it with one that
        // also announces the new code.
        binding.tvResendOtp.setOnClickListener { sendSignUpOtp() }
        sendSignUpOtp()
        if (currentOTP.isNotEmpty())
            handleOTPReceived(currentOTP)
    }


    private fun handleBackPress(){
        // Bound to viewLifecycleOwner, so the callback is removed with the view; confirming opens
        // SplashActivity without a back stack, and the negative button just closes the dialog.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(requireContext().getString(R.string.dialog_title_default))
                    .setMessage(requireContext().getString(R.string.auth_dialog_msg_cancel_signup))
                    .setPositiveButton(requireContext().getString(R.string.dialog_btn_positive)){ _,_ ->
                        requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                    }
                    .setNegativeButton(requireContext().getString(R.string.dialog_btn_negative), null)
                    .show()
            }

        })
    }


    private fun showTimer() {
        initTimer()
        binding.tvOtpStatus.visibility = View.VISIBLE
        // The countdown group is shown and started only when getRemainingTime() is at most
        // getOtpTimeOutTime().
        if(getRemainingTime() <= getOtpTimeOutTime()) {
            Timber.d("countdown start with time :" + getRemainingTime() / 1000 + " seconds")
            binding.grpTimer.visibility = View.VISIBLE
            startTimer()
        }
    }

    override fun countDownOnTick(milliSeconds: Long) {
        // The milliseconds are divided by 1000 first; for example,
        // 125000 gives "02:05".
        val timerText = String.format(
            "%02d:%02d",
            TimeUnit.SECONDS.toMinutes(milliSeconds/1000),
            ((milliSeconds/1000) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(milliSeconds/1000)))
        )
        // A tick can arrive after the fragment is detached, and writing to the binding then would
        // fail.
        if(isAdded){
            binding.tvTimer.text = timerText
        }
    }

    override fun countDownOnFinish() {
        // Swaps the timer for the "didn't get OTP" text and the resend link.
        if(isAdded){
            binding.grpTimer.visibility = View.GONE
            binding.tvOtpStatus.text = requireContext().getString(R.string.auth_label_didntGetOTP)
            binding.tvResendOtp.visibility = View.VISIBLE
            binding.tvResendOtp.setOnClickListener {
                sendSignUpOtp()
                requireContext().showToast(requireContext().getString(R.string.auth_msg_sendingNewOTP))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
    }
    private fun sendSignUpOtp() {
        val appSignatureHelper = AppSignatureHelper(requireContext().applicationContext)
        // The first app signature is sent with a leading space as part of the request.
        val signature = " ${appSignatureHelper.appSignatures[0]}"
        val phone = viewModel.phone
        if (viewModel.secureId.isBlank()) {
            // ANDROID_ID is read only while secureId is blank and is then kept in the view model
            // for later requests.
            viewModel.secureId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        }
        // Fixed device id for the test phone number
        val uuid = if(phone == "9800000000") "0000000000" else viewModel.secureId
        val countryCode = viewModel.countryCode
        val signupForm = OtpRequestObject(signature, phone, uuid, countryCode)
        viewModel.sendSignupOtp(signupForm).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The request time is stored before showTimer so the countdown is measured
                    // from this successful send.
                    setOtpRequestedTime(System.currentTimeMillis())
                    showTimer()
                    // The resend link stays hidden until countDownOnFinish shows it again.
                    binding.tvResendOtp.visibility = View.GONE
                    binding.grpTimer.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    val error = getErrorMessage(it).lowercase()
                    // The server message is lowercased and checked for the user-exists text; any
                    // other error is ignored without feedback.
                    if (error.contains(requireContext().getString(R.string.auth_msgCheck_userExist))) {
                        requireContext().showToast(requireContext().getString(R.string.auth_msg_accountAlreadyExist))
                        requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                    }
                }
                else -> {}
            }
        }
    }

    private fun verifyOtp(otp: String) {
        // The dialog cannot be cancelled, so it blocks input until the request succeeds or fails.
        // One still showing from an earlier verify is dismissed first.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog(requireContext()).apply { setCancelable(false) }
        // Each call observes a fresh LiveData, and the dialog is shown only while the state is
        // LOADING.
        viewModel.verifySignupOTP(viewModel.phone, otp, viewModel.countryCode).observe(viewLifecycleOwner) {
            when (it.status){
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // Navigation happens only on SUCCESS; on ERROR the user stays on this screen
                    // and sees the message as a toast.
                    findNavController().navigate(R.id.action_OTPFragment_to_signupPersonalDetailFragment)
                }
                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    requireContext().showToast(getErrorMessage(it))
                }
                Resource.Status.LOADING -> {
                    progressDialog?.show()
                }
                else -> {}
            }
        }
    }

    private fun initOTPReceiver() {
        smsOTPBroadcast.initOTPListener(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered on the application context, so both unregister paths use the application
        // context as well.
        requireContext().applicationContext.registerReceiver(smsOTPBroadcast, intentFilter)
    }

    private fun initSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        val task = client.startSmsRetriever()

        // Both outcomes are only logged; if the retriever fails to start, the code must be typed
        // by hand.
        task.addOnSuccessListener(OnSuccessListener<Void?> {
            Timber.d("Successfully started retriver")
        })
        task.addOnFailureListener{
            Timber.d("Failed to start retriver")
        }
    }
    override fun onOTPReceived(otp: String) {
        //otp received
        currentOTP = otp
        // Without a view the code is only stored, and initUI handles it when the view is
        // recreated.
        if(!isAdded) return
        handleOTPReceived(currentOTP)
    }
    private fun handleOTPReceived(otp : String){
        // Filling the pin view enables the next button through the text watcher, and verification
        // starts at once.
        binding.pinView.setText(otp)
        verifyOtp(otp)
        requireContext().applicationContext?.let {
            try {
                // Both this path and onPause unregister; the second throws, which is swallowed.
                it.unregisterReceiver(smsOTPBroadcast)
            } catch (e: IllegalArgumentException) {
                // receiver was already unregistered
            }
        }
    }
    /**
     * Only logged; the countdown and resend link stay as they are.
     */
    override fun onOTPTimeOut() {
        //otp retrieval timed out
        Timber.d("OTP TIME OUT")
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits SMS capture to the time the
        // fragment is resumed.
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
