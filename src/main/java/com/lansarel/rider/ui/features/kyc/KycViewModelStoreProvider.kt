/*
 * Hands the activity's ViewModelStore to a ViewModel lookup as a () -> ViewModelStore, so the
 * ViewModels it finds share the activity's store.
 */
package com.lansarel.rider.ui.features.kyc

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class KycViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * ViewModels kept here are scoped to the activity and survive configuration changes.
     */
    override fun invoke() = activity.viewModelStore
}
