/*
 * Exposes KYC data to the UI by delegating to KycRepository for rider and vehicle documents,
 * uploads and profile calls, and to AuthRepository for the stored user detail. Plain calls such as
 * adds, deletes and lookups forward directly and return whatever the repository gives.
 * Request-style calls wrap the repository in a liveData builder on Dispatchers.IO, which emits a
 * loading Resource and then the repository's Resource. Each builder runs only once the returned
 * LiveData gains an active observer.
 */
package com.lansarel.rider.ui.features.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.lansarel.common.data.dto.BaseApiResponse
import com.lansarel.common.data.dto.Resource
import com.lansarel.rider.data.db.repo.AuthRepository
import com.lansarel.rider.data.model.dto.RiderDocumentModel
import com.lansarel.rider.data.model.dto.UpdateUserProfileRequestModel
import com.lansarel.rider.data.model.entity.DocumentUploadResponseModel
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.model.entity.UserModel
import com.lansarel.rider.data.model.entity.VehicleInfoResponseModel
import com.lansarel.rider.data.model.vo.AddLicenseInfoRequestModel
import com.lansarel.rider.data.model.vo.AddRiderDocumentRequestModel
import com.lansarel.rider.data.model.vo.AddVehicleInfoRequestModel
import com.lansarel.rider.data.repo.home.HomeRepository
import com.lansarel.rider.data.repo.kyc.KycRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody

/**
 * Constructor parameters are supplied through javax.inject; the ViewModel keeps no state of its
 * own beyond these references.
 */
class KycViewModel @Inject constructor(
    private val repository: KycRepository,
    private val authRepository: AuthRepository,
    private val homeRepo: HomeRepository
) : ViewModel() {

    //////////////////KYC REPOSITORY SECTION//////////

    fun addRiderDocument(model: RiderDocumentModel) {
        // Kotlin picks this overload or the one taking AddRiderDocumentRequestModel by argument
        // type; this one returns nothing, while the other returns a LiveData of the repository's
        // Resource.
        repository.addRiderDocument(model)
    }

    fun addRiderDocuments(list: List<RiderDocumentModel>) {
        repository.addRiderDocuments(list)
    }

    fun deleteAllRiderDocuments() {
        repository.deleteAllRiderDocuments()
    }

    /**
     * Returns the repository's LiveData as is, so updates reach observers only if that LiveData
     * emits them.
     */
    fun getAllRiderDocuments(): LiveData<List<RiderDocumentModel>> {
        return repository.getAllRiderDocuments()
    }

    fun getRiderDocumentByID(id:Int): LiveData<RiderDocumentModel> {
        return repository.getRiderDocumentByID(id)
    }

    fun addVehicleDocument(model: VehicleInfoResponseModel) {
        repository.addVehicleDocument(model)
    }

    fun addVehicleDocuments(list: List<VehicleInfoResponseModel>) {
        repository.addVehicleDocuments(list)
    }

    fun deleteAllVehicleDocuments() {
        repository.deleteAllVehicleDocuments()
    }

    /**
     * Because this is a getter, each read asks the repository again and may return a different
     * LiveData instance than an earlier read.
     */
    val allVehicleDocuments: LiveData<VehicleInfoResponseModel> get() {
        return repository.getAllVehicleDocuments()
    }

    /**
     * Each read of this property builds a new liveData block, so two separate reads that are both
     * observed run repository.getDocuments() twice. Observe one stored reference if a single fetch
     * is wanted.
     */
    val documents: LiveData<Resource<BaseApiResponse<List<RiderDocumentModel>>>> get() = liveData(Dispatchers.IO) {
        // Loading goes out first with null data so observers can show progress while the
        // repository call suspends; the second emit replaces it with success or error.
        emit(Resource.loading(null))
        emit(repository.getDocuments())
    }

    val vehicles: LiveData<Resource<BaseApiResponse<List<VehicleInfoResponseModel>>>> get() = liveData(Dispatchers.IO){
        emit(Resource.loading(null))
        emit(repository.getVehicles())
    }

    /**
     * Same loading-then-result pattern as documents, but a new LiveData is made per call, so every
     * call that is observed sends the given request once.
     */
    fun addRiderDocument(data: AddRiderDocumentRequestModel) : LiveData<Resource<BaseApiResponse<RiderDocumentModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.addRiderDocument(data))
    }

    fun updateRiderDocument(data: AddRiderDocumentRequestModel) : LiveData<Resource<BaseApiResponse<RiderDocumentModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.updateRiderDocument(data))
    }

    fun addLicenseDocument(data: AddLicenseInfoRequestModel) : LiveData<Resource<BaseApiResponse<String>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.addLicenseDocument(data))
    }


    fun addVehicleDocument(data: AddVehicleInfoRequestModel) : LiveData<Resource<BaseApiResponse<AddVehicleInfoRequestModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.addVehicleDocument(data))
    }

    fun updateVehicleDocument(data: AddVehicleInfoRequestModel) : LiveData<Resource<BaseApiResponse<AddVehicleInfoRequestModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.updateVehicleDocument(data))
    }

    /**
     * The multipart part is handed to repository.uploadImage unchanged; building the part,
     * including its form field name, is left to the caller.
     */
    fun uploadDocumentImage(image: MultipartBody.Part) : LiveData<Resource<BaseApiResponse<DocumentUploadResponseModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.uploadImage(image))
    }

    fun uploadProfileImage(image: MultipartBody.Part): LiveData<Resource<BaseApiResponse<DocumentUploadResponseModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.uploadProfileImage(image))
    }

    fun updateUserProfile(data: UpdateUserProfileRequestModel) : LiveData<Resource<BaseApiResponse<UserDetailModel>>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(repository.updateUserProfile(data))
    }

    fun getRiderInfo(): LiveData<Resource<BaseApiResponse<UserDetailModel>>> = liveData(Dispatchers.IO){
        emit(Resource.loading(null))
        emit(repository.getRiderInfo())
    }


    //////END OF KYC REPOSITORY SECTION//////

    ///////REPO SECTION///////

    fun logout() {
        repository.logout()
    }

    /**
     * Returns the stored UserModel directly, or null when none is stored, like getUserDetail.
     */
    fun getUser(): UserModel? {
        return repository.getCurrentUser()
    }

    /**
     * Comes from AuthRepository, while getUserLD reads the UserModel from KycRepository, so the
     * two track different stored objects.
     */
    val userDetailLd : LiveData<UserDetailModel?> get() {
        return  authRepository.getCurrentUserDetailLD()
    }

    fun getUserDetail(): UserDetailModel? {
        return  authRepository.getCurrentUserDetail()
    }
    val userDetail: UserDetailModel? @JvmName("userDetail") get() = getUserDetail()

    /**
     * Writes through AuthRepository, the same source that userDetailLd and getUserDetail read
     * from.
     */
    fun addUserDetail(userDetailModel: UserDetailModel) {
        authRepository.saveUserDetailDb(userDetailModel)
    }

    //////END OF REPO SECTION///////

    fun getUserLD():LiveData<UserModel?> = repository.getCurrentUserLD()
}
