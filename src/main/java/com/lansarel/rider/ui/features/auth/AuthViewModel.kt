package com.lansarel.rider.ui.features.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.LaravelApiResponse
import com.lansarel.common.data.dto.ResetDeviceIdOtpRequestModel
import com.lansarel.common.data.dto.ResetDeviceIdRequestModel
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.entity.ServerMessageModel
import com.lansarel.rider.data.db.dao.RideDao
import com.lansarel.rider.data.db.repo.AuthRepository
import com.lansarel.rider.data.model.dto.LoginOTPRequestModel
import com.lansarel.rider.data.model.dto.OtpRequestObject
import com.lansarel.rider.data.model.dto.OtpResponseModel
import com.lansarel.rider.data.model.dto.VerifyLoginTokenRequestModel
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.model.entity.UserModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Every request method returns a fresh LiveData, so each call starts a new request. Its block runs
 * on the IO dispatcher once an observer is active and emits a loading state, then the repository's
 * result.
 */
class AuthViewModel @Inject constructor(
    private val repository: AuthRepository,
    val rideDao: RideDao
) : ViewModel() {

    /**
     * Plain form state kept across screens and configuration changes; these fields are not
     * observable, so changing them notifies no one.
     */
    var fullName = ""
    var userName = ""
    var referCode = ""
    var phone = ""
    var email = ""
    var otp = ""
    /**
     * Default used until the form sets another code.
     */
    var countryCode = "977"
    var imeiNumber = ""

    fun doUserRegistration(
        fullName: String,
        imei: String,
        countryCode: String,
        referalCode: String,
        phoneNumber: String,
        userName: String,
        email: String,
        role: String
    ): LiveData<Resource<BaseApiResponse<UserModel>>> =
        liveData(Dispatchers.IO) {
            // Loading goes out first so the UI can show progress while the blocking repository
            // call runs.
            emit(Resource.loading(null))
            emit(
                repository.registerUser(
                    fullName,
                    imei,
                    countryCode,
                    referalCode,
                    phoneNumber,
                    userName,
                    email,
                    role
                )
            )
        }

    /**
     * If every observer leaves before this finishes, the builder cancels the block after its
     * timeout and reruns it from the start on the next observer.
     */
    fun serverCheck(): LiveData<Resource<LaravelApiResponse<ServerMessageModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.serverCheck())
    }

    fun loginUser(phone: String, password: String): LiveData<Resource<BaseApiResponse<UserModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.loginUser(phone, password))
    }

    fun logoutDevice(): LiveData<Resource<BaseApiResponse<String>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.logoutDevice())
    }

    fun resetPassword(number: String, otp: String, password: String): LiveData<Resource<BaseApiResponse<UserModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.resetPassword(number, otp, password))
    }

    fun sendSignupOtp(data:OtpRequestObject): LiveData<Resource<BaseApiResponse<OtpResponseModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.sendSignupOtp(data))
    }

    fun sendLoginOTP(data:LoginOTPRequestModel): LiveData<Resource<BaseApiResponse<OtpResponseModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.sendLoginOTP(data))
    }

    fun sendForgotPasswordOTP(phoneNumber: String, appId: String): LiveData<Resource<BaseApiResponse<String>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.sendForgotPasswordOTP(phoneNumber, appId))
    }

    fun verifySignupOTP(phoneNumber: String, otp: String, countryCode: String): LiveData<Resource<BaseApiResponse<String>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(repository.verifySignupOTP(phoneNumber, otp, countryCode))
        }

    fun verifyLoginOTP(data:VerifyLoginTokenRequestModel): LiveData<Resource<BaseApiResponse<UserModel>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(repository.verifyLoginOTP(data))
        }

    fun resetDevice(data:ResetDeviceIdRequestModel): LiveData<Resource<BaseApiResponse<UserModel>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(repository.resetDevice(data))
        }

    fun resetDeviceOTP(data: ResetDeviceIdOtpRequestModel): LiveData<Resource<BaseApiResponse<UserModel>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            emit(repository.resetDeviceOTP(data))
        }

    fun saveUserDb(userModel: UserModel) =
        repository.saveUserDb(userModel)

    /**
     * Runs on the caller's thread rather than inside a liveData block, so the call blocks whatever
     * thread invokes it.
     */
    fun getUser(): UserModel? =
        repository.getCurrentUser()

    fun getUserLD(): LiveData<UserModel?> =
        repository.getCurrentUserLD()

    fun getUserDetailLD(): LiveData<UserDetailModel?> =
        repository.getCurrentUserDetailLD()

    fun getUserDetail(): UserDetailModel? =
        repository.getCurrentUserDetail()

    /**
     * Lowercasing follows the device's default locale, so the same id can be stored differently on
     * devices with different locales.
     */
    fun saveUserDetailModel(userDetailModel: UserDetailModel) {
        // Saves a copy whose id is lowercased; the passed model is left untouched
        repository.saveUserDetailDb(
            userDetailModel.copy(id = userDetailModel.id.lowercase(Locale.getDefault()))
        )
    }

    fun getSecureId(): String = repository.getSecureId()

    fun setSecureId(id: String) = repository.setSecureId(id)


}
