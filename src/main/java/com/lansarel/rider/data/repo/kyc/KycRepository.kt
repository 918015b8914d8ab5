/*
 * Gives the rider KYC screens one repository over two sources: the local UserDao, which holds the
 * signed-in user, rider documents and vehicle info, and KycApiService for server calls. The local
 * methods pass straight through to the DAO, and their reads come back as LiveData. Every suspend
 * method reads the stored user inside makeSafeApiCall, builds a "Bearer" header from its
 * access_token and returns the outcome as a Resource. A user must therefore be saved with
 * saveUserDb before any network method runs, and logout wipes the preferences and the local
 * tables.
 */
package com.lansarel.rider.data.repo.kyc

import androidx.lifecycle.LiveData
import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.makeSafeApiCall
import com.lansarel.common.data.entity.NotificationModel
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.db.dao.UserDao
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.data.model.dto.UpdateUserProfileRequestModel
import com.lansarel.rider.data.model.entity.DocumentUploadResponseModel
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.model.entity.UserModel
import com.lansarel.rider.data.model.entity.VehicleInfoResponseModel
import com.lansarel.rider.data.model.vo.AddLicenseInfoRequestModel
import com.lansarel.rider.data.model.vo.AddRiderDocumentRequestModel
import com.lansarel.rider.data.model.vo.AddVehicleInfoRequestModel
import com.lansarel.rider.data.net.service.KycApiService
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * All three dependencies are supplied by constructor injection and shared by every method below.
 */
class KycRepository @Inject constructor(
    var kycApiService: KycApiService,
    var userDao: UserDao,
    var preference: PreferenceLab
) : IKycRepository {

    /**
     * Stores the user row whose access_token every network method later reads.
     */
    fun saveUserDb(userModel: UserModel) {
        userDao.addUser(userModel)
    }

    fun addRiderDocument(model: RiderDocumentModel) {
        userDao.addRiderDocument(model)
    }

    fun addRiderDocuments(list: List<RiderDocumentModel>) {
        userDao.addRiderDocuments(list)
    }

    fun deleteAllRiderDocuments() {
        userDao.deleteRiderDocuments()
    }


    fun getAllRiderDocuments(): LiveData<List<RiderDocumentModel>> {
        return userDao.getAllRiderDocuments()
    }
    /**
     * Watches a single document by id, whereas getAllRiderDocuments watches the whole set.
     */
    fun getRiderDocumentByID(id:Int): LiveData<RiderDocumentModel> {
        return userDao.getRiderDocumentById(id)
    }


    fun addVehicleDocument(model: VehicleInfoResponseModel) {
        userDao.addVehicleDocument(model)
    }

    fun addVehicleDocuments(list: List<VehicleInfoResponseModel>) {
        userDao.addVehicleDocuments(list)
    }

    fun deleteAllVehicleDocuments() {
        userDao.deleteVehicleDocuments()
    }

    /**
     * Emits one VehicleInfoResponseModel rather than a list, even though addVehicleDocuments can
     * store several.
     */
    fun getAllVehicleDocuments(): LiveData<VehicleInfoResponseModel>{
        return userDao.getAllVehicleDocuments()
    }

    /**
     * The user is read inside the lambda, so each call uses the token stored at that moment. With
     * no stored user, !! throws a NullPointerException before any request is sent.
     */
    suspend fun uploadImage(image: MultipartBody.Part): Resource<BaseApiResponse<DocumentUploadResponseModel>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.documentUpload("Bearer ${user.access_token}", image)
        }
    }


    suspend fun updateUserProfile(data: UpdateUserProfileRequestModel): Resource<BaseApiResponse<UserDetailModel>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.updateUserProfile("Bearer ${user.access_token}", data)
        }
    }

    /**
     * Fetches rider details from the server only. Nothing here writes the result back to the DAO.
     */
    suspend fun getRiderInfo(): Resource<BaseApiResponse<UserDetailModel>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.getRiderInfo("Bearer ${user.access_token}")
        }
    }

    suspend fun getAllNotification(): Resource<BaseApiResponse<List<NotificationModel>>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.getAllNotification("Bearer ${user.access_token}")
        }
    }

    suspend fun uploadProfileImage(image: MultipartBody.Part): Resource<BaseApiResponse<DocumentUploadResponseModel>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.profileImageUpload("Bearer ${user.access_token}", image)
        }

    }

    /**
     * Results are not cached here. To refresh the local copy, a caller can pair
     * deleteAllRiderDocuments with addRiderDocuments.
     */
    suspend fun getDocuments(): Resource<BaseApiResponse<List<RiderDocumentModel>>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.getDocuments("Bearer ${user.access_token}")
        }
    }

    /**
     * The same holds here: vehicle results stay uncached unless a caller passes them to
     * addVehicleDocuments.
     */
    suspend fun getVehicles(): Resource<BaseApiResponse<List<VehicleInfoResponseModel>>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.getVehicles("Bearer ${user.access_token}")
        }
    }

    /**
     * Overloads the local addRiderDocument(model). This suspend version posts a request model to
     * the server and leaves the DAO untouched.
     */
    suspend fun addRiderDocument(data: AddRiderDocumentRequestModel): Resource<BaseApiResponse<RiderDocumentModel>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.addRiderDocument("Bearer ${user.access_token}", data)
        }
    }

    /**
     * Sends the same request type as addRiderDocument, but to the update endpoint.
     */
    suspend fun updateRiderDocument(data: AddRiderDocumentRequestModel): Resource<BaseApiResponse<RiderDocumentModel>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.updateRiderDocument("Bearer ${user.access_token}", data)
        }
    }

    /**
     * The response body here is a plain String, not a model.
     */
    suspend fun addLicenseDocument(data: AddLicenseInfoRequestModel): Resource<BaseApiResponse<String>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.addLicenseInfo("Bearer ${user.access_token}", data)
        }
    }

    /**
     * The response body is typed as the request model itself, AddVehicleInfoRequestModel.
     */
    suspend fun addVehicleDocument(data: AddVehicleInfoRequestModel): Resource<BaseApiResponse<AddVehicleInfoRequestModel>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.addVehicleInfo("Bearer ${user.access_token}", data)
        }
    }

    suspend fun updateVehicleDocument(data: AddVehicleInfoRequestModel): Resource<BaseApiResponse<AddVehicleInfoRequestModel>> {
        return makeSafeApiCall {
            val user = userDao.getUser()!!
            kycApiService.updateVehicleInfo("Bearer ${user.access_token}", data)
        }
    }


    /**
     * Nullable, unlike the network methods, so callers can check for a signed-in user before
     * calling them.
     */
    fun getCurrentUser(): UserModel? {
        return userDao.getUser()
    }

    /**
     * A LiveData form of getCurrentUser that lets observers react to login and logout.
     */
    fun getCurrentUserLD(): LiveData<UserModel?> {
        return userDao.getUserLD()
    }

    /**
     * Three flags are set to false before preference.clear() runs. The notification, document,
     * vehicle, user and user-detail data and the global config are then deleted, which leaves no
     * stored user for the network methods that depend on one.
     */
    fun logout() {
        preference.isSendFirebaseToken = false
        preference.pinkMode = false
        preference.isOnline = false
        preference.clear()
        userDao.deleteGlobalConfig()
        userDao.deleteAllNotification()
        userDao.deleteRiderDocuments()
        userDao.deleteVehicleDocuments()
        userDao.deleteAllUser()
        userDao.deleteUserDetail()
    }
}
