/*
 * Checks JSON decoding of the two user shapes the app reads, and how UserModel maps to
 * UserDetailModel. The parser ignores unknown keys, so extra server fields do not fail a parse.
 * The tests fix which key names feed referalCode and pinkMode, and that only status 1 counts as
 * KYC verified.
 */
package com.lansarel.rider.data.model.entity

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserModelTest {

    /**
     * Only unknown keys are tolerated; a missing required field still fails decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The JSON holds status 1. The second test swaps that exact text for null, so its spelling
     * must stay as it is.
     */
    private val userJson = """{"access_token":"t","fullName":"Ram","otp":1234,"phoneNumber":"9800000000",
        "phoneNumberConfirmed":true,"profileComplete":true,"profileImgKey":null,"role":"Rider",
        "tokenExpiry":"2026-12-31","userId":"u1","username":"ram","referCode":"R1","pinkMode":true,"status":1}"""

    @Test
    fun `user decodes from the login answer and converts to a verified rider detail`() {
        val user = json.decodeFromString<UserModel>(userJson)
        // The login answer carries referCode and pinkMode, and the converted detail must expose
        // them as referalCode and pinkMode.
        val detail = user.convertToUserDetail()
        assertEquals("u1", detail.id)
        assertEquals("R1", detail.referalCode)
        assertTrue(detail.pinkMode)
        assertTrue(detail.isKycVerified())
    }

    @Test
    fun `rider detail reads referralCode and inPinkMode, and only status 1 is verified`() {
        // The detail shape uses different key names, referralCode and inPinkMode, and status 2.
        val detail = json.decodeFromString<UserDetailModel>("""{"averageRating":4.5,"createdOn":"x","currentBalance":0,
            "dob":null,"email":"a@b.c","fullName":"Ram","gender":1,"id":"u1","phoneNumber":"98","profileComplete":true,
            "profileImgKey":null,"totalRewardPoints":null,"referralCode":"REF","inPinkMode":true,"status":2}""")
        assertEquals("REF", detail.referalCode)
        assertTrue(detail.pinkMode)
        assertFalse(detail.isKycVerified())
        // A null status and a null receiver both give false, so isKycVerified can be called on a
        // nullable detail.
        assertFalse(detail.copy(status = null).isKycVerified())
        assertFalse((null as UserDetailModel?).isKycVerified())
        // a null status of the user becomes 0: not verified
        assertFalse(json.decodeFromString<UserModel>(userJson.replace("\"status\":1", "\"status\":null"))
            .convertToUserDetail().isKycVerified())
    }
}
