/*
 * Connects the home screen to four injected repositories and mostly passes calls straight through.
 * Request-style operations are wrapped in `liveData` builders on `Dispatchers.IO`. Each of these
 * first emits a loading `Resource` and then whatever the repository returns. Local getters and
 * setters forward directly, without a builder. `getLocationInfo` is the only method that turns a
 * `ResultWrapper` into a `Resource` itself, and a few `MutableLiveData` fields hold UI state that
 * observers of this view model share.
 */
package com.lansarel.rider.ui.features.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.birjuvachhani.locus.LocusResult
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.FirebaseDatabase
import com.lansarel.common.data.dto.AppException
import com.lansarel.common.data.dto.FirebaseTripModel
import com.lansarel.common.data.dto.GlobalConfigModel
import com.lansarel.common.data.dto.RefreshTokenRequestModel
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.dto.ResultWrapper
import com.lansarel.common.data.dto.ReverseGeoCodeModel
import com.lansarel.common.data.entity.CurrentLocationModel
import com.lansarel.common.data.entity.NotificationModel
import com.lansarel.common.data.entity.TripModel
import com.lansarel.rider.data.db.repo.AuthRepository
import com.lansarel.rider.data.db.repo.RideRepository
import com.lansarel.rider.data.model.dto.AnswerQuizRequestObject
import com.lansarel.rider.data.model.dto.UpdateUserProfileRequestModel
import com.lansarel.rider.data.model.entity.UserDetailModel
import com.lansarel.rider.data.repo.home.HomeRepository
import com.lansarel.rider.data.repo.kyc.KycRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel @Inject constructor(
    val repository: HomeRepository,
    val authRepository: AuthRepository,
    private val kycRepository: KycRepository,
    private val rideRepository: RideRepository
) : ViewModel() {
        /**
         * Holds the default `FirebaseDatabase` instance, fetched once each time this view model is
         * constructed.
         */
        val firebaseDb: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Stays null until a caller assigns it, since nothing in this class writes to it.
     */
    var cachedLocation: LatLng? = null
    /**
     * Every call returns a new `LiveData`. Its block starts once the result gets an active
     * observer, and it emits loading before the refresh result.
     */
    fun refreshToken(model: RefreshTokenRequestModel) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(authRepository.refreshToken(model))
    }

    /**
     * Because this is a custom getter, each read of `dailyQuiz` builds a new `LiveData` and
     * fetches again. Keep the returned reference if it should be observed only once.
     */
    val dailyQuiz get() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(repository.getDailyQuiz())
    }

    fun answerDailyQuiz(answerQuizRequestObject: AnswerQuizRequestObject) =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(data = null))
            emit(repository.answerDailyQuiz(answerQuizRequestObject))
        }

    val riderInfo get() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(kycRepository.getRiderInfo())
    }

    val notifications get() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(kycRepository.getAllNotification())
    }

    val rideHistory get() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(repository.getRideHistory())
    }

    fun saveNotifications(list: List<NotificationModel>) {
        repository.saveNotifications(list)
    }

    fun getNotificationLD() = repository.getNotificationLD()
    /**
     * This getter is re-evaluated on every access, while `getNotificationLD` returns the
     * observable form.
     */
    val notification get() = repository.getNotification()

    fun deleteNotifications() {
        repository.deleteNotifications()
    }

    fun saveUserDetailModel(userDetailModel: UserDetailModel) {
        authRepository.saveUserDetailDb(userDetailModel)
    }


    fun logout() {
        authRepository.logout()
    }

    fun updateUserProfile(request: UpdateUserProfileRequestModel) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(kycRepository.updateUserProfile(request))
    }

    fun getUser() = authRepository.getCurrentUser()

    fun registerFirebaseToken() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(repository.updateFirebaseInstanceToken())
    }

    fun updateRiderLocation() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(repository.updateRiderLocation())
    }

    fun acceptRide(tripId: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(rideRepository.acceptRide(tripId))
    }

    /**
     * Each access starts a new fetch, in the same way as `dailyQuiz`.
     */
    val onGoingRide get() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(rideRepository.getOnGoingRide())
    }

    val appConfig get() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(repository.getAppConfig())
    }

    fun addOngoingTrip(trip: TripModel) {
        rideRepository.addOngoingRide(trip)
    }

    fun removeOngoingTrip() {
        rideRepository.removeOngoingRide()
    }

    fun ongoingTripLiveData() = rideRepository.getOngoingRideLD()


    fun addNewRideRequestNotificationModel(trip: FirebaseTripModel) {
        rideRepository.addNewRideRequestNotificationModel(trip)
    }

    fun deleteNewRideRequestNotificationModel() {
        rideRepository.deleteNewRideRequestNotificationModel()
    }

    val newRideRequestNotificationModel get() = rideRepository.getNewRideRequestNotificationModel()

    /**
     * Reads the flag that `setSendFirebaseToken` writes, and both are kept by `HomeRepository`.
     */
    fun isSendFirebaseToken(): Boolean {
        return repository.isSendFirebaseToken()
    }

    fun setSendFirebaseToken(isSend: Boolean) {
        repository.setSendFirebaseToken(isSend)
    }

    fun isOnline(): Boolean {
        return repository.isOnline()
    }

    fun setOnline(isOnline: Boolean) {
        repository.setOnline(isOnline)
    }

    fun getCurrentLocation() = repository.getCurrentLocation()
    val currentLocationLD get() = repository.getCurrentLocationLD()
    fun deleteCurrentLocation() = repository.deleteCurrentLocation()

    fun saveCurrentLocation(currentLocationModel: CurrentLocationModel) {
        repository.saveCurrentLocation(currentLocationModel)
    }

    /**
     * Turns the repository's `ResultWrapper` into a `Resource`. On success the value is passed
     * through. On either failure the data is an empty `ReverseGeoCodeModel`, so observers get a
     * non-null object.
     */
    fun getLocationInfo(location: LatLng) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        when (val res = withContext(Dispatchers.IO) {
            rideRepository.getLocationInfo(location)
        }) {
            is ResultWrapper.Success -> {
                emit(Resource.success(data = res.value))
            }
            is ResultWrapper.NetworkError -> {
                emit(
                    Resource.error(
                        data = ReverseGeoCodeModel(),
                        error = AppException(Throwable("Network Error"))
                    )
                )
            }
            is ResultWrapper.ServerError -> {
                emit(
                    Resource.error(
                        error = res.exception,
                        data = ReverseGeoCodeModel()
                    )
                )
            }
        }
    }

    fun getGlobalConfig() = repository.getGlobalConfig()
    val globalConfig @JvmName("globalConfig") get() = getGlobalConfig()
    val globalConfigLD get() = repository.getGlobalConfigLD()
    fun deleteGlobalConfig() = repository.deleteGlobalConfig()
    fun addGlobalConfig(config: GlobalConfigModel) = repository.addGlobalConfig(config)

    //active or inactive
    fun updateRiderPinkMode(pinkMode: Boolean) = liveData(Dispatchers.IO) {
        // Emits loading, then the repository's result for the requested pink-mode state.
        emit(Resource.loading(data = null))
        emit(repository.updateRiderPinkMode(pinkMode))
    }

    /**
     * These fields are `var`. Assigning a new `MutableLiveData` replaces the object, and observers
     * attached to the old instance stop getting updates.
     */
    var locusResult=MutableLiveData<LocusResult>()
    var isMapReady= MutableLiveData<Boolean>()
  var tripModel=MutableLiveData<TripModel>()
    /**
     * Follows the same loading-then-result pattern for the given socket id.
     */
    fun disConnectSocket(id: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emit(repository.disConnectSocket(id))
    }
}
