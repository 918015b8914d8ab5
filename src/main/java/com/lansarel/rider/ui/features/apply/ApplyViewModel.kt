/*
 * Thin ViewModel that passes logout and getCurrentUser straight to the injected KycRepository and
 * keeps no state of its own.
 */
package com.lansarel.rider.ui.features.apply

import androidx.lifecycle.ViewModel
import com.lansarel.rider.data.repo.kyc.KycRepository
import javax.inject.Inject

class ApplyViewModel @Inject constructor(
    private val repository: KycRepository
) : ViewModel() {

    fun logout() {
        repository.logout()
    }

    fun getUser() = repository.getCurrentUser()
}
