/*
 * Declares the authenticated calls that drive a trip: reading the ongoing trip, accepting it,
 * changing its state, cancelling with an integer reason id, ending it at given coordinates and
 * requesting a distance price. The trip is identified by the tripId query parameter. The calls
 * returning TripModel declare the payload nullable, so an absent trip parses without failing.
 */
package com.lansarel.rider.data.net.service

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.entity.TripModel
import com.lansarel.rider.data.model.entity.DistancePriceRequestModel
import com.lansarel.rider.data.model.entity.DistantPriceResponseModel
import com.lansarel.rider.data.net.net.ApiEndPoint
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RideApiService {

    @GET(ApiEndPoint.TRIP_STATUS)
    suspend fun getOnGoingRide(
        @Header("Authorization") authHeader: String
    ): BaseApiResponse<TripModel?>

    @GET(ApiEndPoint.ACCEPT_TRIP)
    suspend fun acceptTrip(
        @Header("Authorization") authHeader: String,
        @Query("tripId") tripId: String,
    ): BaseApiResponse<TripModel?>

    @POST(ApiEndPoint.UPDATE_TRIP_STATE)
    suspend fun updateTripState(
        @Header("Authorization") authHeader: String,
        @Query("tripId") tripId: String,
        @Query("status") tripState: String
    ): BaseApiResponse<String>

    @POST(ApiEndPoint.CANCEL_RIDE)
    suspend fun cancelRide(
        @Header("Authorization") authHeader: String,
        @Query("tripId") tripId: String,
        @Query("reason") reasonId: Int
    ): BaseApiResponse<String>

    /**
     * Query keys are sent exactly as written, so the mixed casing of endLat and EndLong must match
     * what the server reads. The coordinates arrive as preformatted strings.
     */
    @POST(ApiEndPoint.END_RIDE)
    suspend fun endTrip(
        @Header("Authorization") authHeader: String,
        @Query("tripId") tripId: String,
        @Query("endLat") endLat: String,
        @Query("EndLong") endLog: String,
    ): BaseApiResponse<TripModel?>

    @POST
    suspend fun getTripDistancePrice(
        @Header("Authorization") authHeader: String,
        @Body distancePriceRequestModel: DistancePriceRequestModel
    ): BaseApiResponse<DistantPriceResponseModel>


}
