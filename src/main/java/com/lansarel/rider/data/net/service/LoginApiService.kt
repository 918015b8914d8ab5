/*
 * Declares the Retrofit calls for signup, OTP delivery and verification, login, device reset,
 * password reset, token refresh and logout. Only logoutUser sends an Authorization header. The
 * others carry the rider's identity in their body or query, so they can run before any token is
 * held. Most calls that create or restore a session parse their payload as UserModel.
 */
package com.lansarel.rider.data.net.service

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.RefreshTokenRequestModel
import com.lansarel.common.data.dto.ResetDeviceIdOtpRequestModel
import com.lansarel.common.data.dto.ResetDeviceIdRequestModel
import com.lansarel.rider.data.model.dto.ForgotPasswordOTPRequestObject
import com.lansarel.rider.data.model.dto.LoginOTPRequestModel
import com.lansarel.rider.data.model.dto.LoginRequestObject
import com.lansarel.rider.data.model.dto.OtpRequestObject
import com.lansarel.rider.data.model.dto.OtpResponseModel
import com.lansarel.rider.data.model.dto.RegisterRequestObject
import com.lansarel.rider.data.model.dto.ResetPasswordRequestObject
import com.lansarel.rider.data.model.dto.VerifyLoginTokenRequestModel
import com.lansarel.rider.data.model.entity.UserModel
import com.lansarel.rider.data.net.net.ApiEndPoint
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApiService {

    @POST(ApiEndPoint.SEND_OTP)
    suspend fun sendOTP(
        @Body otpRequestObject: OtpRequestObject
    ): BaseApiResponse<OtpResponseModel>


    /**
     * Like sendOTP this returns an OtpResponseModel, but it posts a LoginOTPRequestModel to a
     * different path.
     */
    @POST(ApiEndPoint.LOGIN_OTP)
    suspend fun sendLoginOTP(
        @Body loginOTPRequestModel: LoginOTPRequestModel
    ): BaseApiResponse<OtpResponseModel>


    @POST(ApiEndPoint.RESET_OTP)
    suspend fun resetDeviceOTP(
        @Body resetDeviceIdOtpRequestModel: ResetDeviceIdOtpRequestModel
    ): BaseApiResponse<UserModel>

    /**
     * A GET that carries phone number, OTP and country code as query parameters rather than a
     * body. Retrofit URL-encodes each value before sending.
     */
    @GET(ApiEndPoint.VERIFY_SIGNUP_OTP)
    suspend fun verifySignupOTP(
        @Query("PhoneNumber") phone: String,
        @Query("OTP") otp: String,
        @Query("CountryCode") countryCode: String,
    ): BaseApiResponse<String>

    @POST(ApiEndPoint.RESET_DEVICE)
    suspend fun resetDevice(
        @Body resetDeviceIdRequestModel: ResetDeviceIdRequestModel
    ): BaseApiResponse<UserModel>

    @POST(ApiEndPoint.VERIFY_LOGIN_OTP)
    suspend fun verifyLoginOTP(
        @Body verifyLoginTokenRequestModel: VerifyLoginTokenRequestModel
    ): BaseApiResponse<UserModel>

    @POST(ApiEndPoint.REGISTER_USER)
    suspend fun registerUser(
        @Body registerRequestObject: RegisterRequestObject
    ): BaseApiResponse<UserModel>

    @POST(ApiEndPoint.LOGIN_USER)
    suspend fun loginUser(
        @Body loginRequestObject: LoginRequestObject
    ): BaseApiResponse<UserModel>

    @POST(ApiEndPoint.LOGOUT_USER)
    suspend fun logoutUser(
        @Header("Authorization") authHeader: String,
    ): BaseApiResponse<String>


    @POST(ApiEndPoint.RESET_PASSWORD)
    suspend fun resetPassword(
        @Body resetPasswordRequestObject: ResetPasswordRequestObject
    ): BaseApiResponse<UserModel>

    /**
     * Returns an unexecuted Call, so the caller chooses between a blocking execute() and an
     * asynchronous enqueue(). That lets a refresh run from code that is not a coroutine.
     */
    @POST(ApiEndPoint.REFRESH_TOKEN)
    fun refreshToken(
        @Body refreshTokenRequestModel: RefreshTokenRequestModel
    ): Call<BaseApiResponse<UserModel>>

    @POST(ApiEndPoint.REFRESH_TOKEN)
    fun refreshTokenTest(
        @Body refreshTokenRequestModel: RefreshTokenRequestModel
    ): BaseApiResponse<UserModel>

    @POST(ApiEndPoint.SEND_FORGOT_PASSWORD_OTP)
    suspend fun sendForgotPasswordOTP(
        @Body forgotPasswordOTPRequestObject: ForgotPasswordOTPRequestObject
    ): BaseApiResponse<String>
}
