/*
 * Collects the email on the last signup step, fills in a device id if none is stored, and submits
 * a registration built from fields held on the activity-scoped AuthViewModel. The returned
 * LiveData drives a blocking progress dialog: loading shows it, and success or error dismisses it.
 * On success a rider role saves the user and opens the KYC documents screen with the back stack
 * cleared, while any other role sends the user back to the splash screen. A back-press callback
 * tied to the view lifecycle asks for confirmation before abandoning signup.
 */
package com.lansarel.rider.ui.features.auth

import android.app.ProgressDialog
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.enums.UserType
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.databinding.FragmentSignupPersonalEmailBinding
import com.lansarel.rider.ui.features.kyc.KYCDocumentsMergedActivity
import com.lansarel.rider.ui.features.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupPersonalEmailFragment : Hilt_SignupPersonalEmailFragment(R.layout.fragment_signup_personal_email) {
    private val binding by FragmentViewBindingDelegate(FragmentSignupPersonalEmailBinding::class.java, this)
    /**
     * Scoped to the activity, so values other fragments of the same activity set on it stay
     * available here.
     */
    private val viewModel: AuthViewModel by activityViewModels()
    /**
     * Kept as a field so onDestroy can dismiss it if the fragment goes away while a request is
     * still running.
     */
    var progressDialog: ProgressDialog? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        handleBackPress()
    }

    fun initUI() {
        binding.ivNext.setOnClickListener {
            // The email is stored on the shared view model first, because uploadData reads every
            // field back from there.
            viewModel.email = binding.etEmail.text.toString()
            uploadData()
        }
    }


    private fun uploadData() {
        // Not cancelable, so the user cannot close it while the request is pending.
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
        }
        // The device id is looked up only when none is set, so a value already on the view model
        // is kept.
        if (viewModel.secureId.isBlank())
            viewModel.secureId = Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.System.ANDROID_ID
            )

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.doUserRegistration(
            viewModel.fullName, viewModel.secureId,
            viewModel.countryCode, viewModel.referCode,
            viewModel.phone, viewModel.phone,
            viewModel.email, UserType.RIDER.value
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    val role = it.data?.data?.role
                    // Lowercasing means a role that differs only in case still matches; a missing
                    // data object or role goes to the else branch.
                    if (role?.lowercase() == UserType.RIDER.value) {
                        // The double-bang is reached only when role was non-null, which requires
                        // both data levels to exist.
                        viewModel.saveUserDb(it.data!!.data!!)
                        requireContext().openActivityWithoutBackstack(KYCDocumentsMergedActivity::class.java) {
                            putBoolean("fromSignup", true)
                        }
                    }else{
                        requireContext().showToast(getString(R.string.user_associate_number))
                        // Returns to splash with the back stack cleared.
                        requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                    }
                }
                // On error the dialog is closed and the error message is shown.
                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    requireContext().showToast(getErrorMessage(it))
                }
                Resource.Status.LOADING -> {
                    progressDialog?.show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing dialog from outliving the fragment.
        progressDialog?.dismiss()
    }


    private fun handleBackPress() {
        // Bound to viewLifecycleOwner so the callback is removed with the view; enabled from the
        // start, so it takes every back press while active.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Confirming opens splash with the back stack cleared; the negative button has
                    // no listener, so it only closes the dialog and keeps the user here.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(requireContext().getString(R.string.dialog_title_default))
                        .setMessage(requireContext().getString(R.string.auth_dialog_msg_cancel_signup))
                        .setPositiveButton(requireContext().getString(R.string.dialog_btn_positive)) { _, _ ->
                            requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                        }
                        .setNegativeButton(requireContext().getString(R.string.dialog_btn_negative), null)
                        .show()
                }
            })
    }
}
