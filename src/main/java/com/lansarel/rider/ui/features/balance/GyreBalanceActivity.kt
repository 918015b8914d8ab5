/*
 * Shows the user's reward-point balance, its value after dividing by a conversion ratio, and
 * today's date. onCreate first applies the theme through checkPinkMode, then inflates the layout
 * and reads the ratio from the home view model's global config. After that it observes the user
 * details held by the base activity, and every non-null emission refills the point and balance
 * labels and the wallet text with its inline image.
 */
package com.lansarel.rider.ui.features.balance

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.lansarel.rider.R
import com.lansarel.rider.databinding.ActivityGyreBalanceBinding
import com.lansarel.rider.ui.features.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class GyreBalanceActivity : Hilt_GyreBalanceActivity() {

    private lateinit var binding : ActivityGyreBalanceBinding
    private val homeViewModel by viewModels<HomeViewModel>()

    var pointToNrsRatio = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkPinkMode calls setTheme, so it has to run before the layout is inflated or the
        // views won't pick up the chosen theme.
        checkPinkMode()
        binding = ActivityGyreBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the config or its field is null, the ratio keeps its default of 10.
        pointToNrsRatio = homeViewModel.globalConfig?.pointToNrsRation ?: pointToNrsRatio

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Locale.US keeps the date's digits and month names fixed, whatever app language
        // attachBaseContext applied.
        val sdf = SimpleDateFormat(getString(R.string.gyreBalance_pattern_currentDate), Locale.US)
        binding.tvDateToday.text = getString(R.string.gyreBalance_value_currentDate, sdf.format(Calendar.getInstance().time))

        baseViewModel.userDetailLD.observe(this) {
            if (it != null) {
                // A null point total is shown as 0.0 rather than left blank.
                binding.tvPoints.text = getString(R.string.gyreBalance_value_point, it.totalRewardPoints ?: 0.0)

                //eSewa setup

                val walletOptionsText = getString(R.string.gyreBalance_desc_walletOptions)
                val spannable: Spannable = SpannableString(walletOptionsText)

                // ImageSpan sizes the image from the drawable's bounds, so they are set to 200 by
                // 90 pixels before the span is built.
                ResourcesCompat.getDrawable(resources, R.drawable.esewa_snap, theme)!!.apply {
                    setBounds(0, 0, 200, 90)
                    // The image replaces only the last character of the string, so that character
                    // acts as a placeholder, and the string must not be empty.
                    spannable.setSpan(
                        ImageSpan(this, ImageSpan.ALIGN_BASELINE),
                        walletOptionsText.length - 1,
                        walletOptionsText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    binding.lblQuizOfDay34.text = spannable
                }

                // The division is done in Double. For example, 250.0 points with a ratio of 10
                // gives 25.0.
                val totalNrs =  (it.totalRewardPoints ?: 0.0) / pointToNrsRatio

                binding.lblTotalRs.text = getString(R.string.gyreBalance_value_currentBalance, totalNrs)
                binding.lblTotalRxs.text = getString(R.string.gyreBalance_value_currentBalance, totalNrs)

                binding.tvRedeemDesc.text = getString(R.string.gyreBalance_value_redeemDesc, 1000)
            }
        }
    }
}
