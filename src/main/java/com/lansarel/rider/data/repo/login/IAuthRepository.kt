/*
 * Defines the authentication operations a repository must offer: login, registration, sending and
 * verifying a sign-up OTP, and a forgot-password OTP followed by a reset. Each one suspends and
 * returns a Resource wrapping a BaseApiResponse.
 */
package com.lansarel.rider.data.repo.login

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.Resource
import com.lansarel.rider.data.model.dto.OtpResponseModel
import com.lansarel.rider.data.model.entity.UserModel

interface IAuthRepository {

    suspend fun loginUser(phone :String,password : String): Resource<BaseApiResponse<UserModel>>
    suspend fun registerUser(
        fullName: String, password: String, phone: String,
        appId: String, email: String, userName: String
    ): Resource<BaseApiResponse<UserModel>>
    /**
     * The OTP send yields an OtpResponseModel payload, while verification and the forgot-password
     * send yield a String.
     */
    suspend fun sendOtp( userName: String,
                         phoneNumber: String,
                         appId: String
    ):Resource<BaseApiResponse<OtpResponseModel>>

    /**
     * Reset yields a UserModel payload, the same as login and registration.
     */
    suspend fun resetPassword(
         number: String,
         otp: String,
         password: String
    ):Resource<BaseApiResponse<UserModel>>
   suspend fun sendForgotPasswordOTP(phoneNumber: String, appId: String): Resource<BaseApiResponse<String>>

    suspend fun verifySignupOTP(phoneNumber: String, otp: String, countryCode: String): Resource<BaseApiResponse<String>>


}
