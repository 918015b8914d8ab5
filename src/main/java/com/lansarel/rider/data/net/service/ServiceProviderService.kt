/*
 * Fetches service providers for a coordinate without an Authorization header. Retrofit by default
 * writes each Double into the Lat and Long query values through its string form.
 */
package com.lansarel.rider.data.net.service

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.ServiceProviderModel
import com.lansarel.rider.data.net.net.ApiEndPoint
import retrofit2.http.GET
import retrofit2.http.Query

interface ServiceProviderService {
    @GET(ApiEndPoint.NEARBY_SERVICE_PROVIDERS)
    suspend fun getNearByServiceProviders(
        @Query("Lat") lat: Double,
        @Query("Long") lng: Double
    ): BaseApiResponse<List<ServiceProviderModel>>
}
