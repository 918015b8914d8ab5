/*
 * Wraps the rider app's authentication requests and the local copy of the signed-in user. Each
 * suspend method builds a request object, runs the service call inside makeSafeApiCall or
 * makeSafeLaravelApiCall, and returns the Resource that helper produces. The plain methods read
 * and write the user and user detail through UserDao, and flags through PreferenceLab. Several
 * calls return a UserModel that the caller can store with saveUserDb. logoutDevice reads the
 * stored access token, so it must run before logout wipes the preferences and tables.
 */
package com.lansarel.rider.data.db.repo

import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.LaravelApiResponse
import com.lansarel.common.data.dto.RefreshTokenRequestModel
import com.lansarel.common.data.dto.ResetDeviceIdOtpRequestModel
import com.lansarel.common.data.dto.ResetDeviceIdRequestModel
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.makeSafeApiCall
import com.lansarel.common.data.dto.makeSafeLaravelApiCall
import com.lansarel.common.data.entity.ServerMessageModel
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.db.dao.UserDao
import com.lansarel.rider.data.model.dto.ForgotPasswordOTPRequestObject
import com.lansarel.rider.data.model.dto.LoginOTPRequestModel
import com.lansarel.rider.data.model.dto.LoginRequestObject
import com.lansarel.rider.data.model.dto.OtpRequestObject
import com.lansarel.rider.data.model.dto.OtpResponseModel
import com.lansarel.rider.data.model.dto.RegisterRequestObject
import com.lansarel.rider.data.model.dto.ResetPasswordRequestObject
import com.lansarel.rider.data.model.dto.VerifyLoginTokenRequestModel
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.model.entity.UserModel
import com.lansarel.rider.data.net.service.LoginApiService
import com.lansarel.rider.data.net.service.ServiceNoticeApiService
import javax.inject.Inject

/**
 * Dependencies come through constructor injection and are public vars, so they can be swapped
 * after construction.
 */
class AuthRepository @Inject constructor(

    var loginApiService: LoginApiService,
    var serverApiService: ServiceNoticeApiService,
    var userDao: UserDao,
    var preferenceLab: PreferenceLab
) : IAuthRepository{

    /**
     * The server check uses the Laravel wrapper because its response is a LaravelApiResponse, not
     * the BaseApiResponse the other calls return.
     */
    suspend fun serverCheck(): Resource<LaravelApiResponse<ServerMessageModel>> = makeSafeLaravelApiCall(){
        serverApiService.checkServer()
    }

    /**
     * The third request field is the fixed platform tag "android", so callers pass only phone and
     * password.
     */
    override suspend fun loginUser(phone: String, password: String): Resource<BaseApiResponse<UserModel>> = makeSafeApiCall {
        loginApiService.loginUser(LoginRequestObject(phone,password,"android"))
    }

    suspend fun refreshToken(model: RefreshTokenRequestModel): Resource<BaseApiResponse<UserModel>> = makeSafeApiCall {
        loginApiService.refreshTokenTest(model)
    }

    override suspend fun registerUser(fullName: String, imei: String, countryCode: String,
                                      referalCode: String,phoneNumber:String,userName:String,
                                      email:String,role:String): Resource<BaseApiResponse<UserModel>> = makeSafeApiCall {

        loginApiService.registerUser(RegisterRequestObject(fullName,imei,countryCode,
            referalCode,phoneNumber,userName,email,role))
    }

    /**
     * Saving a user always sets isOnline to false, so a user who has just signed in starts
     * offline; pinkMode is copied from the model before the row is written.
     */
    fun saveUserDb(userModel: UserModel) {
        preferenceLab.isOnline = false
        preferenceLab.pinkMode = userModel.pinkMode
        userDao.addUser(userModel)
    }

    override suspend fun sendSignupOtp(data: OtpRequestObject): Resource<BaseApiResponse<OtpResponseModel>> = makeSafeApiCall {
        loginApiService.sendOTP(data)
    }

    suspend fun sendLoginOTP(data:LoginOTPRequestModel): Resource<BaseApiResponse<OtpResponseModel>> = makeSafeApiCall {
        loginApiService.sendLoginOTP(data)
    }

    override suspend fun sendForgotPasswordOTP(
        phoneNumber: String, appId: String
    ): Resource<BaseApiResponse<String>> = makeSafeApiCall {
        loginApiService.sendForgotPasswordOTP(
            ForgotPasswordOTPRequestObject(phoneNumber, appId)
        )
    }

    override suspend fun resetPassword(
        number: String, otp: String, password: String
    ): Resource<BaseApiResponse<UserModel>> = makeSafeApiCall {
        // the password is sent twice, as password and its confirmation
        loginApiService.resetPassword(
            ResetPasswordRequestObject(number, otp, password, password)
        )
    }

    override suspend fun verifySignupOTP(
        phoneNumber: String, otp: String, countryCode: String
    ): Resource<BaseApiResponse<String>> =  makeSafeApiCall {
        loginApiService.verifySignupOTP(phoneNumber, otp, countryCode)
    }

     /**
      * A successful login OTP check yields a UserModel, the same type loginUser returns, so both
      * paths can end in saveUserDb.
      */
     suspend fun verifyLoginOTP(data:VerifyLoginTokenRequestModel): Resource<BaseApiResponse<UserModel>> =  makeSafeApiCall {
         loginApiService.verifyLoginOTP(data)
     }

    suspend fun resetDevice(data:ResetDeviceIdRequestModel): Resource<BaseApiResponse<UserModel>> = makeSafeApiCall {
        loginApiService.resetDevice(data)
    }

    suspend fun resetDeviceOTP(data:ResetDeviceIdOtpRequestModel): Resource<BaseApiResponse<UserModel>> = makeSafeApiCall {
        loginApiService.resetDeviceOTP(data)
    }

    /**
     * The result is nullable; callers must handle the case where no user row exists.
     */
    fun getCurrentUser(): UserModel ?{
       return userDao.getUser()
    }

    fun  getCurrentUserLD() = userDao.getUserLD()
    val currentUserLD @JvmName("currentUserLD") get() = getCurrentUserLD()

    fun getCurrentUserDetailLD() = userDao.getUserDetailLD()

    fun getCurrentUserDetail() = userDao.getUserDetail()

    /**
     * The id is lowercased on a copy before it is stored, so an id of "AB12" is saved as "ab12"
     * and the caller's model is left unchanged.
     */
    fun saveUserDetailDb(userModel: UserDetailModel){
        preferenceLab.pinkMode = userModel.pinkMode
        userDao.addUserDetail(
            userModel.copy(
                id = userModel.id.toLowerCase()
            )
        )
    }

    fun getRetrofit() = ""

    fun getSecureId() = preferenceLab.secureId
    fun setSecureId(id: String) { preferenceLab.secureId = id }

    /**
     * The token is sent with the Bearer scheme; the !! throws if no user is stored, and it is
     * evaluated inside the block given to makeSafeApiCall.
     */
    suspend fun  logoutDevice(): Resource<BaseApiResponse<String>>  = makeSafeApiCall {
         loginApiService.logoutUser("Bearer ${userDao.getUser()!!.access_token}")
     }
    /**
     * Three flags are reset, then the whole preference store is cleared, then every local table
     * listed below is emptied, ending with both user tables.
     */
    fun logout(){
        preferenceLab.isSendFirebaseToken = false
        preferenceLab.pinkMode = false
        preferenceLab.isOnline = false
        preferenceLab.clear()

      userDao.deleteGlobalConfig()
        userDao.deleteAllNotification()
        userDao.deleteRiderDocuments()
        userDao.deleteVehicleDocuments()
        userDao.deleteAllUser()
        userDao.deleteUserDetail()
    }


}
