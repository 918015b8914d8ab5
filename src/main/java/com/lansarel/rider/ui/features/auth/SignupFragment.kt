/*
 * First signup step, which collects a phone number through a country-code picker linked to the
 * number field. The next arrow is enabled only while the field is non-empty and the picker reports
 * a valid full number. Both text edits and picker validity changes recheck this. When the arrow is
 * tapped, the number without its country code and the plus-prefixed code are written into the
 * activity-shared AuthViewModel, and the fragment then navigates to the OTP step. Tapping the code
 * view opens the country picker activity.
 */
package com.lansarel.rider.ui.features.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lansarel.common.ui.countrypicker.CountryPickerActivity
import com.lansarel.common.utils.FragmentViewBindingDelegate
import com.lansarel.common.utils.animateEnable
import com.lansarel.common.utils.getColorFromAttr
import com.lansarel.common.utils.openActivity
import com.lansarel.rider.R
import com.lansarel.rider.databinding.FragmentSignupBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignupFragment : Hilt_SignupFragment(R.layout.fragment_signup) {
    private val binding by FragmentViewBindingDelegate(FragmentSignupBinding::class.java, this)


    private var smsOTPBroadcast = SmsBroadCastReceiver()

    private val viewModel by activityViewModels<AuthViewModel>()

    private var currentOTP = ""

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

        // Links the field to the picker so that fullNumber and isValidFullNumber reflect the
        // typed digits. The listeners below depend on this link.
        binding.tvNumberCode.registerCarrierNumberEditText(binding.etPhoneNumber)


        binding.ivNext.setOnClickListener {
            // fullNumber holds the country code digits without a plus. For example, "919876543210"
            // with selected code "91" stores "9876543210". If the prefix does not match,
            // removePrefix leaves the number unchanged.
            viewModel.phone = binding.tvNumberCode.fullNumber.removePrefix(binding.tvNumberCode.selectedCountryCode)
            viewModel.countryCode = binding.tvNumberCode.selectedCountryCodeWithPlus
            findNavController().navigate(R.id.action_signupFragment_to_OTPFragment)
        }

        binding.tvNumberCode.setOnClickListener {
            requireContext().openActivity(CountryPickerActivity::class.java)
        }

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Rechecks the button after every edit, including deletions that empty the field.
                tryToEnableButton()
            }
        })



        // Converts 20sp to pixels by hand. For example, a scaledDensity of 2.0 gives 40, and toInt
        // truncates any fraction.
        binding.tvNumberCode.setTextSize((20 * resources.displayMetrics.scaledDensity).toInt())


        // The colour is taken from the theme's colorOnSurface attribute, so it follows the active
        // theme.
        binding.tvNumberCode.textView_selectedCountry.setTextColor(
            requireContext().getColorFromAttr(R.attr.colorOnSurface)
        )


        // Validity can change when the country changes even though the typed text does not, so the
        // picker's own validity callback also rechecks the button.
        binding.tvNumberCode.setPhoneNumberValidityChangeListener {
            tryToEnableButton()
        }

    }


}
