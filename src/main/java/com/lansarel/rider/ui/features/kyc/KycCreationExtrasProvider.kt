/*
 * Acts as a () -> CreationExtras function object, so a ViewModel lookup can take it as its extras
 * producer; the optional producer is re-read on every call.
 */
package com.lansarel.rider.ui.features.kyc

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class KycCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A supplied producer wins; otherwise the activity's default creation extras apply.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
