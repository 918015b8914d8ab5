/*
 * Declares the authenticated Retrofit calls for rider onboarding data: vehicles, licence, profile
 * details, profile picture and documents, plus the paged notification list. The two multipart
 * calls each send a single file part and return a DocumentUploadResponseModel. addRiderDocument
 * and updateRiderDocument instead take a JSON AddRiderDocumentRequestModel body. Every method
 * needs the caller's full Authorization header value.
 */
package com.lansarel.rider.data.net.service

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.entity.NotificationModel
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.data.model.dto.UpdateUserProfileRequestModel
import com.lansarel.rider.data.model.entity.DocumentUploadResponseModel
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.model.entity.VehicleInfoResponseModel
import com.lansarel.rider.data.model.vo.AddLicenseInfoRequestModel
import com.lansarel.rider.data.model.vo.AddRiderDocumentRequestModel
import com.lansarel.rider.data.model.vo.AddVehicleInfoRequestModel
import com.lansarel.rider.data.net.net.ApiEndPoint
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface KycApiService {

    //Vehicle API
    @POST(ApiEndPoint.ADD_VEHICLE_INFO)
    suspend fun addVehicleInfo(
        @Header("Authorization") authHeader: String,
        @Body addVehicleInfoRequestModel: AddVehicleInfoRequestModel
    ): BaseApiResponse<AddVehicleInfoRequestModel>

    /**
     * Posts to the same path as addVehicleInfo because ADD_LICENSE_INFO and ADD_VEHICLE_INFO are
     * equal strings. Only the JSON body differs between the two requests, and this call reads the
     * payload as a String.
     */
    @POST(ApiEndPoint.ADD_LICENSE_INFO)
    suspend fun addLicenseInfo(
        @Header("Authorization") authHeader: String,
        @Body addLicenseInfoRequestModel: AddLicenseInfoRequestModel
    ): BaseApiResponse<String>

    @GET(ApiEndPoint.GET_VEHICLES)
    suspend fun getVehicles(
        @Header("Authorization") authHeader: String
    ): BaseApiResponse<List<VehicleInfoResponseModel>>

    /**
     * Like addVehicleInfo, the reply payload is parsed into the request type
     * AddVehicleInfoRequestModel, so the server's response has to fit that shape.
     */
    @POST(ApiEndPoint.UPDATE_VEHICLE_INFO)
    suspend fun updateVehicleInfo(
        @Header("Authorization") authHeader: String,
        @Body addVehicleInfoRequestModel: AddVehicleInfoRequestModel
    ): BaseApiResponse<AddVehicleInfoRequestModel>

    // User Info API
    @POST(ApiEndPoint.UPDATE_RIDER_INFO)
    suspend fun updateUserProfile(
        @Header("Authorization") authHeader: String,
        @Body data: UpdateUserProfileRequestModel
    ): BaseApiResponse<UserDetailModel>

    @GET(ApiEndPoint.GET_RIDER_INFO)
    suspend fun getRiderInfo(
        @Header("Authorization") authHeader: String
    ): BaseApiResponse<UserDetailModel>


    @Multipart
    @POST(ApiEndPoint.PROFILE_IMAGE_UPLOAD)
    suspend fun profileImageUpload(
        @Header("Authorization") authHeader: String,
        @Part image: MultipartBody.Part
    ): BaseApiResponse<DocumentUploadResponseModel>


    //Document API
    @Multipart
    @POST(ApiEndPoint.DOCUMENT_UPLOAD)
    suspend fun documentUpload(
        @Header("Authorization") authHeader: String,
        @Part image: MultipartBody.Part
    ): BaseApiResponse<DocumentUploadResponseModel>

    @POST(ApiEndPoint.ADD_RIDER_DOCUMENT)
    suspend fun addRiderDocument(
        @Header("Authorization") authHeader: String,
        @Body addRiderDocumentRequestModel: AddRiderDocumentRequestModel
    ): BaseApiResponse<RiderDocumentModel>

    @POST(ApiEndPoint.UPDATE_RIDER_DOCUMENT)
    suspend fun updateRiderDocument(
        @Header("Authorization") authHeader: String,
        @Body addRiderDocumentRequestModel: AddRiderDocumentRequestModel
    ): BaseApiResponse<RiderDocumentModel>


    @GET(ApiEndPoint.GET_DOCUMENTS)
    suspend fun getDocuments(
        @Header("Authorization") authHeader: String
    ): BaseApiResponse<List<RiderDocumentModel>>


    /**
     * Callers that omit paging get page 1 with a page size of 10, sent under lowercase pageNumber
     * and pageSize keys.
     */
    @GET(ApiEndPoint.ALL_NOTIFICATION)
    suspend fun getAllNotification(
        @Header("Authorization") authHeader: String,
        @Query("pageNumber") pageNumber: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): BaseApiResponse<List<NotificationModel>>
}
