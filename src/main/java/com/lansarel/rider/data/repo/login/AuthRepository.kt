/*
 * Puts the login network service and the local user table behind IAuthRepository. Each suspend
 * method builds a request from its arguments and calls one LoginApiService endpoint inside
 * makeSafeApiCall. It returns that call as a Resource holding a BaseApiResponse. The network calls
 * never touch UserDao, so a user is stored only when a caller passes it to saveUserDb.
 */
package com.lansarel.rider.data.repo.login

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.makeSafeApiCall
import com.lansarel.rider.data.db.dao.UserDao
import com.lansarel.rider.data.model.dto.ForgotPasswordOTPRequestObject
import com.lansarel.rider.data.model.dto.LoginRequestObject
import com.lansarel.rider.data.model.dto.OtpRequestObject
import com.lansarel.rider.data.model.dto.OtpResponseModel
import com.lansarel.rider.data.model.dto.RegisterRequestObject
import com.lansarel.rider.data.model.dto.ResetPasswordRequestObject
import com.lansarel.rider.data.model.entity.UserModel
import com.lansarel.rider.data.net.service.LoginApiService

import javax.inject.Inject

class AuthRepository @Inject constructor(
    var loginApiService: LoginApiService,
    var userDao: UserDao
) : IAuthRepository {

    override suspend fun loginUser(phone:String,password:String): Resource<BaseApiResponse<UserModel>> =
        makeSafeApiCall {
            // Every login request carries the fixed string "android" as its third value.
            loginApiService.loginUser(LoginRequestObject(phone,password,"android"))
        }

    override suspend fun registerUser(fullName: String, password: String, phone: String, appId: String, email: String, userName: String): Resource<BaseApiResponse<UserModel>> =
        makeSafeApiCall {
            // Only six values come from the caller; the last two constructor arguments are fixed.
            loginApiService.registerUser(RegisterRequestObject(fullName,password,phone,appId,email,userName,"",""))
        }
    /**
     * Not declared in IAuthRepository, so only code holding the concrete class can save a user; it
     * is a plain, non-suspending DAO call.
     */
    fun saveUserDb(userModel: UserModel) {
        userDao.addUser(userModel)
    }
    override suspend fun sendOtp(userName: String, phoneNumber: String, appId: String): Resource<BaseApiResponse<OtpResponseModel>> = makeSafeApiCall {
        // The request takes appId first and userName last, the reverse of this method's parameter
        // order.
        loginApiService.sendOTP(OtpRequestObject(appId,phoneNumber,userName))
    }
   override suspend fun sendForgotPasswordOTP(phoneNumber: String, appId: String): Resource<BaseApiResponse<String>> = makeSafeApiCall {
        loginApiService.sendForgotPasswordOTP(ForgotPasswordOTPRequestObject(phoneNumber,appId))
    }
    // The new password is sent as both password and confirmation
    override suspend fun resetPassword(number: String, otp: String, password: String): Resource<BaseApiResponse<UserModel>> = makeSafeApiCall {
        loginApiService.resetPassword(ResetPasswordRequestObject(number,otp,password,password))
    }
    override suspend fun verifySignupOTP(phoneNumber: String, otp: String, countryCode: String): Resource<BaseApiResponse<String>> = makeSafeApiCall {
        // Passes the three strings straight to the service instead of wrapping them in a request
        // object.
        loginApiService.verifySignupOTP(phoneNumber,otp,countryCode)
    }
    fun getCurrentUser():UserModel?{
        // Reads the local table, not the network; null means the DAO returned no user.
        return userDao.getUser()
    }
    fun getRetrofit(): String {
        return ""
    }
}
