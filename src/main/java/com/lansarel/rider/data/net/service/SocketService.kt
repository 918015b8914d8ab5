/*
 * Declares one POST, sent without an Authorization header, that passes the NotificationId query
 * value to the api/Socket/DisconnectSession path.
 */
package com.lansarel.rider.data.net.service

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.rider.data.net.net.ApiEndPoint
import retrofit2.http.POST
import retrofit2.http.Query

interface SocketService {


    @POST(ApiEndPoint.DISCONNECT_SERVER)
    suspend fun disConnectSocket(
        @Query("NotificationId") id: String
    ): BaseApiResponse<String>
}
