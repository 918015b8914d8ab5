/*
 * Declares the Retrofit calls behind the rider home screen: location updates, token registration,
 * cancellation reasons, trip history, the daily quiz, app configuration and the pink-mode switch.
 * Every call takes the complete Authorization header value from its caller. Each suspend method
 * returns the parsed BaseApiResponse body directly, so a non-2xx status or a parse failure reaches
 * the calling coroutine as a thrown exception.
 */
package com.lansarel.rider.data.net.service

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.CancelModel
import com.lansarel.common.data.dto.GlobalConfigModel
import com.lansarel.common.data.entity.TripHistoryModel
import com.lansarel.rider.data.model.dto.AnswerQuizRequestObject
import com.lansarel.rider.data.model.dto.AnswerQuizResponseObject
import com.lansarel.rider.data.model.dto.QuizModel
import com.lansarel.rider.data.model.dto.RiderLocationRequestModel
import com.lansarel.rider.data.net.net.ApiEndPoint
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApiService {

    /**
     * Posts to the same path as LocationApiService.updateRiderLocation but parses the payload as a
     * plain String instead of LocationUpdateResponseModel.
     */
    @POST(ApiEndPoint.UPDATE_LOCATION)
    suspend fun updateRiderLocation(
        @Header("Authorization") authHeader: String,
        @Body riderLocationRequestModel: RiderLocationRequestModel
    ): BaseApiResponse<String>


    @POST(ApiEndPoint.REGISTER_FIREBASE_TOKEN)
    suspend fun registerFirebaseToken(
        @Header("Authorization") authHeader: String,
        @Query("Token") token: String,
        @Query("VersionNo") versionNumber: String
    ): BaseApiResponse<String>

    /**
     * Shares its path and query parameters with registerFirebaseToken. It returns a Call whose
     * body is discarded, so it can be run with execute() or enqueue() from code that is not inside
     * a coroutine.
     */
    @POST(ApiEndPoint.REGISTER_FIREBASE_TOKEN)
    fun updateFirebaseToken(
        @Header("Authorization") authHeader: String,
        @Query("Token") token: String,
        @Query("VersionNo") versionNumber: String
    ): Call<Void>

    @GET(ApiEndPoint.CANCEL_REASONS)
    suspend fun cancelReasons(
        @Header("Authorization") authHeader: String
    ): BaseApiResponse<List<CancelModel>>

    /**
     * Callers that omit the paging arguments get page 1 with a page size of 50. These query keys
     * are capitalised, unlike the lowercase ones in KycApiService.getAllNotification.
     */
    @GET(ApiEndPoint.GET_TRIP_HISTORY)
    suspend fun getRideHistory(
        @Header("Authorization") authHeader: String,
        @Query("PageNumber") pageNumber: Int = 1,
        @Query("PageSize") pageSize: Int = 50
    ): BaseApiResponse<List<TripHistoryModel>>


    @POST(ApiEndPoint.ANSWER_DAILY_QUIZ)
    suspend fun answerDailyQuiz(
        @Header("Authorization") authHeader: String,
        @Body answerQuizRequestObject: AnswerQuizRequestObject
    ): BaseApiResponse<AnswerQuizResponseObject>

    @GET(ApiEndPoint.GET_DAILY_QUIZ)
    suspend fun getDailyQuiz(
        @Header("Authorization") authHeader: String
    ): BaseApiResponse<QuizModel>

    @GET(ApiEndPoint.APP_CONFIG)
    suspend fun getAppConfig(
        @Header("Authorization") authHeader: String
    ): BaseApiResponse<GlobalConfigModel>


    @POST(ApiEndPoint.ENABLE_PINK_MODE)
    suspend fun enablePinkMode(
        @Header("Authorization") authHeader: String
    ): BaseApiResponse<String>

    @POST(ApiEndPoint.DISABLE_PINK_MODE)
    suspend fun disablePinkMode(
        @Header("Authorization") authHeader: String
    ): BaseApiResponse<String>

}
