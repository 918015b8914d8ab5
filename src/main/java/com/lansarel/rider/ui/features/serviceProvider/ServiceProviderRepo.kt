/*
 * Fetches service providers near a location through ServiceProviderService, passing latitude and
 * longitude separately, and returns the reply wrapped by makeSafeApiCall as a Resource.
 */
package com.lansarel.rider.ui.features.serviceProvider

import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.ServiceProviderModel
import com.lansarel.common.data.dto.makeSafeApiCall
import com.lansarel.rider.data.net.service.ServiceProviderService
import javax.inject.Inject

class ServiceProviderRepo @Inject constructor(
    var service: ServiceProviderService
) {
    /**
     * Must run in a coroutine; ServiceProviderViewModel calls it on the IO dispatcher.
     */
    suspend fun getNearByServiceProviders(latLng: LatLng): Resource<BaseApiResponse<List<ServiceProviderModel>>> = makeSafeApiCall {
        service.getNearByServiceProviders(latLng.latitude, latLng.longitude)
    }
}
