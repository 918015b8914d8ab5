/*
 * Hands the activity's default ViewModel factory to a ViewModel lookup as a () ->
 * ViewModelProvider.Factory, read afresh on every call.
 */
package com.lansarel.rider.ui.features.kyc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class KycViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Called on demand; returns the activity's default ViewModel factory.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
