/*
 * Shows a full-screen account-created screen. Its button opens the KYC documents screen with a
 * "fromSignup" flag set. Pressing back runs the default back handling and then opens the home
 * screen.
 */
package com.lansarel.rider.ui.features.auth

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.lansarel.common.utils.openActivityWithoutBackstack
import com.lansarel.rider.databinding.ActivityAccountCreatedBinding
import com.lansarel.rider.ui.features.base.BaseActivity
import com.lansarel.rider.ui.features.home.HomeActivity
import com.lansarel.rider.ui.features.kyc.KYCDocumentsMergedActivity

class SignupAccountCreatedActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountCreatedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView further down, because
        // Android rejects window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = ActivityAccountCreatedBinding.inflate(layoutInflater)
        setWhiteWindowBar()
        setContentView(binding.root)
        binding.button2.setOnClickListener {
            openActivityWithoutBackstack(KYCDocumentsMergedActivity::class.java) {
                // Marks this launch as coming from signup through a boolean extra keyed
                // "fromSignup", so the receiving screen must read exactly that key.
                putBoolean("fromSignup", true)
            }
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, and the home screen is opened only after it.
        super.onBackPressed()
        openActivityWithoutBackstack(HomeActivity::class.java)
    }
}
