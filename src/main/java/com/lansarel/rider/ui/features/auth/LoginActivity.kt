/*
 * Styles the window bars through setWhiteWindowBar and then shows activity_login, the layout that
 * hosts the login screens.
 */
package com.lansarel.rider.ui.features.auth

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import com.lansarel.rider.R

/**
 * Hosts the login graph: loginFragment → loginOtpFragment → resetDeviceOtpFragment. The fragments
 * share this activity's AuthViewModel.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWhiteWindowBar()
        setContentView(R.layout.activity_login)
    }
}
