/*
 * Serves ride data to the rider app from three sources: the local database through RideDao, a
 * public reverse-geocoding service over OkHttp, and the ride and home APIs. The local methods pass
 * straight through to RideDao for ongoing trips and the new ride-request notification model. Each
 * suspend API method reads the stored user from UserDao, builds a Bearer header from its access
 * token and runs the service call inside makeSafeApiCall, so a user must be stored before they are
 * called. getLocationInfo is not suspend and blocks its caller while it fetches.
 */
package com.lansarel.rider.data.db.repo

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansarel.common.data.dto.FirebaseTripModel
import com.lansarel.common.data.dto.ResultWrapper
import com.lansarel.common.data.dto.ReverseGeoCodeModel
import com.lansarel.common.data.dto.makeSafeApiCall
import com.lansarel.common.data.entity.TripModel
import com.lansarel.rider.data.db.dao.RideDao
import com.lansarel.rider.data.db.dao.UserDao
import com.lansarel.rider.data.model.entity.DistancePriceRequestModel
import com.lansarel.rider.data.net.service.HomeApiService
import com.lansarel.rider.data.net.service.RideApiService
import com.lansarel.rider.data.repo.home.IHomeRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.reflect.Type
import javax.inject.Inject

class RideRepository @Inject constructor(
    var okHttpClient: OkHttpClient,
    var homeApiService: HomeApiService,
    var rideApiService: RideApiService,
    var rideDao: RideDao,
    var userDao: UserDao,
) : IHomeRepository {
    // on-going ride
    fun addOngoingRide(trip: TripModel) = rideDao.addOngoingTrip(trip)
    /**
     * Clears every stored ongoing trip at once, not one chosen by id.
     */
    fun removeOngoingRide() = rideDao.deleteAllOngoingTrip()
    fun getOngoingRideLD() = rideDao.getOngoingTripLD()
    fun getOngoingRide() = rideDao.getOngoingTrip()

    /**
     * Returns Success only when the status is 2xx and a body was read; any other response becomes
     * ServerError with the HTTP code and message. Any exception, whether a network failure or a
     * Gson parse error on malformed JSON, becomes NetworkError.
     */
    fun getLocationInfo(location: LatLng):ResultWrapper<ReverseGeoCodeModel> {

        val request = Request.Builder()
            .url("https://nominatim.openstreetmap.org/reverse?format=json&lat=${location.latitude}&lon=${location.longitude}")
            .build()

        try {
            // execute() is synchronous, so this thread waits for the whole round trip.
            val response = okHttpClient.newCall(request).execute()
            // An OkHttp body can be read only once, so the text is kept here for both the null
            // check and parsing.
            val data:String? = response.body?.string()

            return if (response.isSuccessful&&data!=null){
                val type: Type = object : TypeToken<ReverseGeoCodeModel>() {}.type
                val getModel: ReverseGeoCodeModel = Gson().fromJson<ReverseGeoCodeModel>(data, type)
                ResultWrapper.Success(
                    getModel
                )
            }
            else  ResultWrapper.ServerError(
                response.code,null,listOf(response.message),null
            )


        }catch (e:Exception){
            return ResultWrapper.NetworkError(
                e
            )

        }

    }
    // new ride request
    fun addNewRideRequestNotificationModel(trip: FirebaseTripModel) =
        rideDao.addNewRideRequestNotificationModel(trip)

    fun deleteNewRideRequestNotificationModel() =
        rideDao.deleteNewRideRequestNotificationModel()

    fun getNewRideRequestNotificationModel() = rideDao.getNewRideRequestNotificationModel()

    // *** API functions *** //
    suspend fun acceptRide(tripId: String) = makeSafeApiCall {
        val user = userDao.getUser()
        // If no user is stored, the non-null assertion throws here, before any request is sent.
        val accessToken = "Bearer ${user!!.access_token}"
        rideApiService.acceptTrip(accessToken, tripId)
    }
    suspend fun getOnGoingRide() = makeSafeApiCall {
        val user = userDao.getUser()
        val accessToken = "Bearer ${user!!.access_token}"
        rideApiService.getOnGoingRide(accessToken)
    }

    suspend fun updateTripState(tripId: String,state: String) = makeSafeApiCall {
        val user = userDao.getUser()
        val accessToken = "Bearer ${user!!.access_token}"
        rideApiService.updateTripState(accessToken,tripId,state)
    }

    suspend fun endTrip(tripId: String,endLat: String,endLog: String) = makeSafeApiCall {
        val user = userDao.getUser()
        val accessToken = "Bearer ${user!!.access_token}"
        rideApiService.endTrip(accessToken,tripId,endLat,endLog)
    }

    /**
     * This one goes to homeApiService rather than rideApiService, using the same Bearer header.
     */
    suspend fun getCancelReason() = makeSafeApiCall {
        val user = userDao.getUser()
        val accessToken = "Bearer ${user!!.access_token}"
        homeApiService.cancelReasons(accessToken)
    }

    suspend fun cancelRide(tripId: String, id: Int) = makeSafeApiCall {
        val user = userDao.getUser()
        val accessToken = "Bearer ${user!!.access_token}"
        rideApiService.cancelRide(accessToken,tripId, id)
    }

    /**
     * A stored user is still required, because it is read and dereferenced before the request even
     * though its token is not sent.
     */
    suspend fun getDistancePricingInfo(distancePriceRequestModel: DistancePriceRequestModel) = makeSafeApiCall {
        val user = userDao.getUser()
        user!!.access_token
        // the pricing request is sent without an access token
        val accessToken = ""
        rideApiService.getTripDistancePrice(accessToken,distancePriceRequestModel)

    }

}
