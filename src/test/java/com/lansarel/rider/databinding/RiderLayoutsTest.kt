/*
 * Inflates the rider layouts through their generated bindings under the app theme. A layout whose
 * ids or view types do not match its binding fails at inflation. A second test checks that the KYC
 * screen has one tab per flipper child and that the agreement string contains both link texts.
 */
package com.lansarel.rider.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.lansarel.rider.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RiderLayoutsTest {

    /**
     * Inflating under Theme_Gyre gives the layouts the theme attributes they reference.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Gyre)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun `layouts give their bindings every view, with the types they declare`() {
        // bind() throws when a layout lacks an id or gives it another view type
        FragmentLoginBinding.inflate(inflater)
        FragmentProfileBinding.inflate(inflater)
        BsHomeInfoBinding.inflate(inflater)
        SplashScreenBinding.inflate(inflater)
        ActivityNotificationBinding.inflate(inflater)
        ActivityRideHistoryBinding.inflate(inflater)
        FragmentOtpBinding.inflate(inflater)
        // Reading a view inside an included layout checks the nested binding as well.
        ItemRideAcceptedBinding.inflate(inflater).partFromTo.tvPickup
        // the tab position picks the flipper child: one tab per included form
        val kyc = ActivityKycDocumentsMergedBinding.inflate(inflater)
        // The tab count must equal the number of flipper children, or some tab position would
        // select a missing child.
        assertEquals(kyc.viewFlipper.childCount, kyc.tabs.tab.tabCount)
        // Flipper position 0 is the license form, so the first tab shows it.
        assertEquals(kyc.kycLicense.root, kyc.viewFlipper.getChildAt(0))
    }

    @Test
    fun `the splash agreement holds both link texts`() {
        // Both link texts must appear as exact substrings, so rewording either one in a
        // translation fails this test.
        val text = context.getString(R.string.splash_label_agreement)
        assertTrue(text.contains(context.getString(R.string.terms)))
        assertTrue(text.contains(context.getString(R.string.privacy)))
    }
}
