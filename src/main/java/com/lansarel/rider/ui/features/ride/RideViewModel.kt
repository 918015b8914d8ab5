/*
 * Holds the ride screen's state and passes ride, notification, location and user calls to the
 * injected repositories and location DAO. Each server call (state update, ending, cancel reasons,
 * cancelling) returns a new LiveData that runs on Dispatchers.IO, emitting a loading Resource
 * first and then the repository's result. Map movement and camera midpoint flow through private
 * LiveEvent fields that are exposed by getters and set by update methods. The ride request is kept
 * in a plain field and reaches its LiveData only when asked.
 */
package com.lansarel.rider.ui.features.ride

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.google.android.gms.maps.model.LatLng
import com.lansarel.common.dao.CurrentLocationDao
import com.lansarel.common.data.dto.FirebaseTripModel
import com.lansarel.common.data.dto.LiveEvent
import com.lansarel.common.data.dto.Resource
import com.lansarel.common.data.entity.CurrentLocationModel
import com.lansarel.common.data.entity.TripModel
import com.lansarel.rider.data.db.repo.AuthRepository
import com.lansarel.rider.data.db.repo.RideRepository
import com.lansarel.rider.data.model.entity.RideModel
import com.lansarel.rider.data.repo.home.HomeRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class RideViewModel @Inject constructor(
    val repository: HomeRepository,
    val authRepository: AuthRepository,
    val rideRepo: RideRepository,
    val locationDao: CurrentLocationDao,
) : ViewModel() {

    var isMapReady: MutableLiveData<Boolean> = MutableLiveData()
    var tripModel = MutableLiveData<TripModel>()
    var rideRequestModel = RideModel()
    var rideRequestModelLD = MutableLiveData<RideModel>()


    private val onMapMoved = LiveEvent<Int>()

    private val cameraMidLatLng = LiveEvent<LatLng>()
    /**
     * Seeds the flag so observers read false rather than null until the map reports ready.
     */
    init {
        isMapReady.value = false
    }

    /**
     * The field is always replaced, but observers of rideRequestModelLD see the change only when
     * notifyObserver is true; with the default false, the LiveData keeps the previous model.
     */
    fun updateRideRequest(model: RideModel, notifyObserver: Boolean = false) {
        rideRequestModel = model
        if (notifyObserver) {
            rideRequestModelLD.postValue(model)
        }
    }

    fun addOngoingTrip(trip: TripModel) {
        rideRepo.addOngoingRide(trip)
    }

    fun removeOngoingTrip() {
        rideRepo.removeOngoingRide()
    }

    fun ongoingTripLiveData(): LiveData<TripModel?> {
        return rideRepo.getOngoingRideLD()
    }

    fun ongoingTripModel(): TripModel? {
        return rideRepo.getOngoingRide()
    }


    fun addNewRideRequestNotificationModel(trip: FirebaseTripModel) {
        rideRepo.addNewRideRequestNotificationModel(trip)
    }


    fun deleteNewRideRequestNotificationModel() {
        rideRepo.deleteNewRideRequestNotificationModel()
    }

    fun getNewRideRequestNotificationModel(): LiveData<FirebaseTripModel?> {
        return rideRepo.getNewRideRequestNotificationModel()
    }


    /**
     * Each call builds a new LiveData, and the builder's block runs while it is observed, so
     * observers get loading and then the result once per instance.
     */
    fun updateRideState(tripId: String, state: String) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(rideRepo.updateTripState(tripId, state))
    }

    fun endTrip(
        tripId: String,
        endLat: String,
        endLog: String
    ) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(rideRepo.endTrip(tripId, endLat, endLog))
    }

    /**
     * A getter rather than a stored value, so every access creates a new LiveData and fetches the
     * reasons again.
     */
    val cancelReasons get() = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(rideRepo.getCancelReason())
    }

    fun cancelRide(
        tripId: String,
        id: Int
    ) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        emit(rideRepo.cancelRide(tripId, id))
    }

    fun getOnMapMovedObserver(): LiveEvent<Int> {
        return onMapMoved
    }

    fun updateOnMapMoved(type: Int) {
        // Assigns value directly, unlike the postValue used for the ride request above.
        onMapMoved.value = type
    }
    fun getCameraMidLatLngObserver(): LiveEvent<LatLng> {
        return cameraMidLatLng
    }

    fun updateCameraMidLatLng(latLng: LatLng) {
        cameraMidLatLng.value = latLng
    }
    fun saveCurrentLocation(currentLocationModel: CurrentLocationModel) {
        locationDao.addCurrentLocation(currentLocationModel)
    }

    /**
     * Also a getter, so each read asks the DAO for its LiveData again.
     */
    val latestLocationLD: LiveData<CurrentLocationModel?> get() {
        return locationDao.getCurrentLocationLD()
    }


    fun getUser() = authRepository.getCurrentUser()

}
