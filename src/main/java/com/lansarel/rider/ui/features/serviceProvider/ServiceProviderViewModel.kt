/*
 * Exposes the nearby-provider lookup to the UI as LiveData that emits a loading state first, then
 * the repository's Resource result.
 */
package com.lansarel.rider.ui.features.serviceProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.ServiceProviderModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ServiceProviderViewModel @Inject constructor(
    var repo: ServiceProviderRepo
) : ViewModel() {

    /**
     * Each call returns a new LiveData whose block runs on the IO dispatcher once observed, so
     * every call makes a fresh request.
     */
    fun getNearByServiceProviders(latLng: LatLng): LiveData<Resource<out BaseApiResponse<List<ServiceProviderModel>>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repo.getNearByServiceProviders(latLng))
    }
}
