/*
 * Contract for the rider's authentication calls: login, registration, and the signup and
 * password-reset OTP flows. Every method suspends and wraps the server's BaseApiResponse in a
 * Resource, so callers run them from a coroutine and check the Resource before reading its data.
 */
package com.lansarel.rider.data.db.repo

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.Resource
import com.lansarel.rider.data.model.dto.OtpRequestObject
import com.lansarel.rider.data.model.dto.OtpResponseModel
import com.lansarel.rider.data.model.entity.UserModel

interface IAuthRepository {

    suspend fun loginUser(phone : String, password : String) : Resource<BaseApiResponse<UserModel>>

    suspend fun registerUser(
        fullName: String,
        imei: String,
        countryCode: String,
        referalCode: String,
        phoneNumber: String,
        userName: String,
        email: String,
        role: String,
    ) : Resource<BaseApiResponse<UserModel>>


    suspend fun sendSignupOtp(
        data: OtpRequestObject,
    ): Resource<BaseApiResponse<OtpResponseModel>>


    suspend fun sendForgotPasswordOTP(
        phoneNumber: String,
        appId: String
    ): Resource<BaseApiResponse<String>>

    /**
     * Verification takes phone, OTP and country code, and its payload is a String, so this step
     * returns no user object.
     */
    suspend fun verifySignupOTP(
        phoneNumber: String,
        otp: String,
        countryCode: String
    ): Resource<BaseApiResponse<String>>

    suspend fun resetPassword(
        number:String,
        otp:String,
        password:String
    ) : Resource<BaseApiResponse<UserModel>>
}
