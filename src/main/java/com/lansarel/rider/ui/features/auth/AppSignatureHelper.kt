/*
 * This helper reads the app's signing certificates from the package manager and turns each one
 * into a short hash through hash(). A failure never throws to the caller. A missing package yields
 * an empty list, and a certificate whose hash fails is left out.
 */
package com.lansarel.rider.ui.features.auth

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import timber.log.Timber

/**
 * Computes the app's hash strings for the SMS Retriever API: the first 11 characters of the
 * base64 of the first 9 bytes of SHA-256("<package> <signature>"), one per signing certificate.
 * The OTP SMS must end with one of them to be delivered to the app.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {

    /**
     * Recomputed on every read. The deprecation suppression covers GET_SIGNATURES.
     */
    @Suppress("DEPRECATION")
    val appSignatures: ArrayList<String>
        get() {
            val hashes = ArrayList<String>()
            try {
                val signatures = packageManager
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                // A null signature array leaves the list empty, and mapNotNullTo skips any
                // signature whose hash came back null.
                signatures?.mapNotNullTo(hashes) { hash(packageName, it.toCharsString()) }
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e(e, "Unable to find package to obtain hash.")
            }
            return hashes
        }

    private fun hash(packageName: String, signature: String): String? = try {
        val digest = MessageDigest.getInstance(HASH_TYPE)
        digest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
        // 9 bytes are 72 bits, which unpadded base64 encodes as exactly 12 characters; the
        // substring then keeps the first 11.
        val hashSignature = digest.digest().copyOfRange(0, NUM_HASHED_BYTES)
        Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
            .substring(0, NUM_BASE64_CHAR)
    } catch (e: Exception) {
        // Any exception, not only a missing algorithm, is caught here and turned into null.
        Timber.e(e, "hash: NoSuchAlgorithm")
        null
    }

    companion object {
        private const val HASH_TYPE = "SHA-256"
        private const val NUM_HASHED_BYTES = 9
        private const val NUM_BASE64_CHAR = 11
    }
}
