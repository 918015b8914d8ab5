/*
 * Collects the rider's phone number on the first login screen. A country picker is tied to the
 * number field, and every edit or validity change re-evaluates whether the next button is enabled.
 * Pressing it splits the number into phone and countryCode on the AuthViewModel shared with the
 * activity, then moves to the OTP screen.
 */
package com.lansarel.rider.ui.features.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.animateEnable
import com.lansarel.rider.R
import com.lansarel.rider.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {
    private val binding by FragmentViewBindingDelegate(FragmentLoginBinding::class.java, this)

    /**
     * Scoped to the activity, so loginOtpFragment and resetDeviceOtpFragment read the same phone
     * and countryCode written here.
     */
    private val viewModel by activityViewModels<AuthViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {

        // Enables the next button only for a non-empty, valid full number
        fun tryToEnableButton() {
            val enable =
                (binding.etPhoneNumber.text.toString().isNotEmpty() && binding.tvNumberCode.isValidFullNumber)
            binding.ivNext.animateEnable(enable)
        }

        // Ties the picker to the number field, so isValidFullNumber and fullNumber reflect what is
        // typed there.
        binding.tvNumberCode.registerCarrierNumberEditText(binding.etPhoneNumber)

        // The OTP screen requests the login OTP for the number stored here.
        binding.ivNext.setOnClickListener {
            // removePrefix drops the selected code from the front of fullNumber. For example, with
            // code 91 and fullNumber 919876543210, phone becomes 9876543210. If fullNumber does
            // not start with the code, it is kept whole.
            viewModel.phone = binding.tvNumberCode.fullNumber.removePrefix(binding.tvNumberCode.selectedCountryCode)
            // Stored with its plus sign, for example +91, while phone holds only the national
            // digits.
            viewModel.countryCode = binding.tvNumberCode.selectedCountryCodeWithPlus
            findNavController().navigate(R.id.action_loginFragment_to_loginOtpFragment)
        }

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, including deletions, so clearing the field disables the
            // button again.
            override fun afterTextChanged(s: Editable?) {
                tryToEnableButton()
            }
        })

        // Also covers changes that leave the text untouched, such as choosing another country,
        // which can turn the same digits valid or invalid.
        binding.tvNumberCode.setPhoneNumberValidityChangeListener {
            tryToEnableButton()
        }
    }
}
