/*
 * Collects the rider's full name and optional referral code during signup, registers the user
 * through the activity-scoped AuthViewModel, and then opens a screen chosen by the role the server
 * returns. Next is animated as enabled only once the name has two non-blank space-separated parts.
 * Tapping Next copies the fields into the view model, fills in a device identifier if none is
 * stored, and observes the registration LiveData. Phone, country code and secureId are read from
 * the shared view model, so earlier signup steps must have set them. Pressing back asks for
 * confirmation before restarting at the splash activity.
 */
package com.lansarel.rider.ui.features.auth

import android.app.ProgressDialog
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.enums.UserType
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.animateEnable
import com.lansarel.common.utils.getErrorMessage
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.common.utils.showToast
import com.lansarel.rider.R
import com.lansarel.rider.data.model.entity.convertToUserDetail
import com.lansarel.rider.databinding.FragmentSignupPersonalDetailBinding
import com.lansarel.rider.ui.features.home.HomeViewModel
import com.lansarel.rider.ui.features.splash.SplashActivity
import com.lansarel.rider.ui.features.splash.SplashScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupPersonalDetailFragment :
    Hilt_SignupPersonalDetailFragment(R.layout.fragment_signup_personal_detail) {

    /**
     * Created in uploadData. The registration observer shows it on LOADING and dismisses it on
     * SUCCESS or ERROR.
     */
    var progressDialog: ProgressDialog? = null
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val viewModel: AuthViewModel by activityViewModels()
    private val binding by FragmentViewBindingDelegate(FragmentSignupPersonalDetailBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        handleBackPress()
    }

    private fun initUI() {
        with(binding) {
            // referal
            val show = homeViewModel.globalConfig?.riderReferralAvailable ?: false
            // The referral field and its separator are hidden when globalConfig is null or the
            // flag is false.
            etReferal.visibility = if (show) View.VISIBLE else View.GONE
            vSeparator3.visibility = if (show) View.VISIBLE else View.GONE

            // name
            etFullName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    var enable = false
                    // Splitting is on single spaces. "John Smith" gives ["John","Smith"] and
                    // enables Next. "John " gives ["John",""] and "John  Smith" gives
                    // ["John","","Smith"], and both keep it disabled because the second element is
                    // empty.
                    val arrName = binding.etFullName.text.toString().split(" ")
                    if (arrName.size >= 2 && arrName[0].trim().isNotEmpty() && arrName[1].trim()
                            .isNotEmpty()
                    ) enable = true
                    binding.ivNext.animateEnable(enable)
                }
            })
            ivNext.setOnClickListener {
                // Only the part count is checked here, so "John " (two parts, the second empty)
                // passes this test even though the watcher would not enable Next for it.
                if (binding.etFullName.text.toString().split(" ").size < 2) {
                    requireContext().showToast(requireContext().getString(R.string.auth_field_signUpFullName_invalid))
                    return@setOnClickListener
                }
                viewModel.fullName = binding.etFullName.text.toString()
                // Read even when the referral field is hidden by the config flag.
                viewModel.referCode = binding.etReferal.text.toString()
                uploadData()
            }
        }
    }

    private fun handleBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Positive restarts at SplashActivity with the back stack cleared, abandoning
                    // signup. Negative only closes the dialog.
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(requireContext().getString(R.string.dialog_title_default))
                        .setMessage(requireContext().getString(R.string.auth_dialog_msg_cancel_signup))
                        .setPositiveButton(requireContext().getString(R.string.dialog_btn_positive)) { _, _ ->
                            requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                        }
                        .setNegativeButton(requireContext().getString(R.string.dialog_btn_negative),null)
                        .show()
                }
            }
        )
    }

    private fun uploadData() {
        progressDialog = ProgressDialog(requireContext()).apply {
            // Not cancelable, so the user cannot dismiss it while the request runs.
            setCancelable(false)
        }
        // signUp
        if (viewModel.secureId.isBlank()) {
            // ANDROID_ID is fetched only when no secureId is stored yet, so a value set earlier is
            // kept.
            viewModel.secureId = Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
        // The phone value is passed for two parameters, with an empty string and the rider type
        // value after them.
        viewModel.doUserRegistration(
            viewModel.fullName,
            viewModel.secureId,
            viewModel.countryCode,
            viewModel.referCode,
            viewModel.phone,
            viewModel.phone,
            "",
            UserType.RIDER.value
        ).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // Lowercased before comparing with UserType.RIDER.value. Missing data gives a
                    // null role, which falls through to the else branch.
                    val role = resource.data?.data?.role?.lowercase()
                    if (role == UserType.RIDER.value) {
                        // The non-null assertions hold here because a non-null role implies that
                        // data and its inner data are non-null.
                        viewModel.saveUserDb(resource.data!!.data!!)
                        viewModel.saveUserDetailModel(resource.data!!.data!!.convertToUserDetail())
                        requireContext().openActivityWithoutBackstack(SplashScreen::class.java) {
                            // Tells the splash screen it was opened right after signup.
                            putBoolean("fromSignup", true)
                        }
                    } else {
                        // Any other role is neither saved nor logged in. The user is sent back to
                        // the start with a message.
                        requireContext().showToast(getString(R.string.user_associate_number))
                        requireContext().openActivityWithoutBackstack(SplashActivity::class.java)
                    }
                }

                // Errors close the dialog and show the error message.
                Resource.Status.ERROR -> {
                    progressDialog?.dismiss()
                    requireContext().showToast(getErrorMessage(resource))
                }
                // LOADING shows the dialog. Any other status is ignored.
                Resource.Status.LOADING -> progressDialog?.show()
                else -> {}
            }
        }
    }
}
