/*
 * Declares one GET on CHECK_MESSAGE, sent without an Authorization header, whose reply is parsed
 * into a LaravelApiResponse wrapper rather than BaseApiResponse.
 */
package com.lansarel.rider.data.net.service

import com.lansarel.common.data.dto.LaravelApiResponse
import com.lansarel.common.data.entity.ServerMessageModel
import com.lansarel.rider.data.net.net.ApiEndPoint
import retrofit2.http.GET

interface ServiceNoticeApiService {
    @GET(ApiEndPoint.CHECK_MESSAGE)
    suspend fun checkServer(): LaravelApiResponse<ServerMessageModel>
}
