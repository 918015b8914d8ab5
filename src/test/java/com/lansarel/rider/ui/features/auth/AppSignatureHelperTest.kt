/*
 * Checks that AppSignatureHelper turns each of the package's signing certificates into an
 * 11-character hash. Each hash must differ per certificate and stay the same on every read.
 */
package com.lansarel.rider.ui.features.auth

import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppSignatureHelperTest {

    @Test
    @Suppress("DEPRECATION")
    fun `each signing certificate gives an 11 character SMS hash`() {
        val helper = AppSignatureHelper(ApplicationProvider.getApplicationContext())
        // an installed app always has a certificate; Robolectric's package has none until one is set
        assertTrue(helper.appSignatures.isEmpty())
        shadowOf(helper.packageManager).getInternalMutablePackageInfo(helper.packageName).signatures =
            arrayOf(Signature("308201a1"), Signature("308201a2"))
        val hashes = helper.appSignatures
        assertEquals(2, hashes.size)
        // Each hash is eleven characters from the Base64 alphabet, with no padding.
        assertTrue(hashes.all { it.matches(Regex("[A-Za-z0-9+/]{11}")) })
        assertNotEquals(hashes[0], hashes[1])
        // Reading again yields the same list.
        assertEquals(hashes, helper.appSignatures)
    }
}
