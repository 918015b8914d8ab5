/*
 * Puts isEditable into the given Bundle: true while activity.isKycVerified is false, otherwise
 * false.
 */
package com.lansarel.rider.ui.features.kyc

import android.os.Bundle

class UserDetailsBundleInitializer(private val activity: KYCDocumentsMergedActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) = bundle.putBoolean("isEditable", !activity.isKycVerified)
}
