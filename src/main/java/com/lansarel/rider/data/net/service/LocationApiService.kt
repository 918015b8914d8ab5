/*
 * Declares one authenticated call that posts the rider's position and parses the reply as
 * LocationUpdateResponseModel, while HomeApiService posts to the same path but reads a String.
 */
package com.lansarel.rider.data.net.service

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.rider.data.model.dto.RiderLocationRequestModel
import com.lansarel.rider.data.model.entity.LocationUpdateResponseModel
import com.lansarel.rider.data.net.net.ApiEndPoint
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LocationApiService {
    //Location API
    @POST(ApiEndPoint.UPDATE_LOCATION)
    suspend fun updateRiderLocation(
        @Header("Authorization") authHeader: String,
        @Body riderLocationRequestModel: RiderLocationRequestModel
    ): BaseApiResponse<LocationUpdateResponseModel>

}
