/*
 * Serves the home screen's data needs by joining remote calls through the API services with local
 * storage in the DAOs and preferenceLab. Network methods are suspend functions wrapped in
 * makeSafeApiCall. Most of them build a bearer header from the stored user's access_token each
 * time they run, so a user record must already be saved. Local methods read and write
 * notifications, the global config, the current location and preference flags. updateRiderLocation
 * joins the two sides by sending whatever location was last saved through saveCurrentLocation.
 */
package com.lansarel.rider.data.repo.home

import androidx.lifecycle.LiveData

import com.lansarel.common.dao.CurrentLocationDao
import com.lansarel.common.data.dto.GlobalConfigModel
import com.lansarel.common.data.dto.makeSafeApiCall
import com.lansarel.common.data.entity.CurrentLocationModel
import com.lansarel.common.data.entity.NotificationModel
import com.lansarel.common.utils.takeLastDecimal
import com.lansarel.rider.BuildConfig
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.db.dao.RideDao
import com.lansarel.rider.data.db.dao.UserDao
import com.lansarel.rider.data.model.dto.AnswerQuizRequestObject
import com.lansarel.rider.data.model.dto.RiderLocationRequestModel
import com.lansarel.rider.data.net.service.HomeApiService
import com.lansarel.rider.data.net.service.LocationApiService
import com.lansarel.rider.data.net.service.RideApiService
import com.lansarel.rider.data.net.service.SocketService

import javax.inject.Inject

import timber.log.Timber

@Suppress("UNUSED")
class HomeRepository @Inject constructor(
    var homeApiService: HomeApiService,
    var locationApiService: LocationApiService,
    var socketApiService: SocketService,
    var preferenceLab: PreferenceLab,
    var userDao: UserDao,
    var rideDao: RideDao,
    var currentLocationDao: CurrentLocationDao,
    var rideApiService: RideApiService
    ): IHomeRepository {

    /**
     * getUser()!! throws when no user is stored, and that throw happens inside the makeSafeApiCall
     * block; getRideHistory and answerDailyQuiz behave the same way.
     */
    suspend fun getDailyQuiz() = makeSafeApiCall {
        homeApiService.getDailyQuiz(
            "Bearer ${userDao.getUser()!!.access_token}"
        )
    }

    suspend fun getRideHistory() = makeSafeApiCall {
        homeApiService.getRideHistory(
            "Bearer ${userDao.getUser()!!.access_token}"
        )
    }

    suspend fun answerDailyQuiz(data: AnswerQuizRequestObject) = makeSafeApiCall {
        homeApiService.answerDailyQuiz(
            "Bearer ${userDao.getUser()!!.access_token}",
            data
        )
    }

    fun saveNotifications(list: List<NotificationModel>) {
        userDao.addNotification(list)
    }

    /**
     * Observers get updates through this LiveData, while getNotification returns a single snapshot
     * list.
     */
    fun getNotificationLD(): LiveData<List<NotificationModel>> {
        return userDao.getNotificationLD()
    }
    fun getNotification(): List<NotificationModel> {
        return userDao.getNotification()
    }

    fun deleteNotifications() {
        return userDao.deleteAllNotification()
    }
    //global config
    fun getGlobalConfig(): GlobalConfigModel? {
        return userDao.getGlobalConfig()
    }
    fun getGlobalConfigLD(): LiveData<GlobalConfigModel> {
        return userDao.getGlobalConfigLD()
    }
    fun deleteGlobalConfig(){
        userDao.deleteGlobalConfig()
    }
    fun addGlobalConfig(config: GlobalConfigModel) {
        // The stored config is cleared before the insert, so the config passed here replaces the
        // earlier one instead of sitting beside it.
        deleteGlobalConfig()
        userDao.addGlobalConfig(config)
    }
    suspend fun updateRiderLocation() = makeSafeApiCall {
        val token = "Bearer ${userDao.getUser()!!.access_token}"
        // current is null when no location has been saved. Each field then falls back to 0 or 0.0,
        // so the request is still sent with zero coordinates.
        val current = currentLocationDao.getCurrentLocation()
        // Accuracy and bearing go through takeLastDecimal(2) and altitude through
        // takeLastDecimal(3). The literal 0, 1, "" and 0.0 arguments are sent the same way
        // whatever the location holds.
        locationApiService.updateRiderLocation(
            token,
            RiderLocationRequestModel(
                current?.accuracy?.takeLastDecimal(2) ?: 0.0,
                current?.battaryLevel ?: 0,
                current?.bearing?.takeLastDecimal(2) ?: 0.0,
                current?.currentAlt?.takeLastDecimal(3) ?: 0.0,
                0,
                current?.devicetime ?: 0.0,
                1,
                current?.latitude ?: 0.0,
                current?.longitude ?: 0.0,
                "",
                0.0,
                0.0
            )
        )
    }


    suspend fun updateFirebaseInstanceToken() =
        makeSafeApiCall {
            // Here ?. is used instead of !!, so a missing user does not throw. The template then
            // embeds the text "null" after "Bearer ".
            val token = "Bearer ${userDao.getUser()?.access_token}"
            // The Firebase token is read from preferences at call time and is sent with
            // BuildConfig.VERSION_NAME.
            val firebaseToken = preferenceLab.firebaseInstanceToken
            Timber.d("Updating firebase token")
            homeApiService.registerFirebaseToken(
            token,
            firebaseToken,
                BuildConfig.VERSION_NAME,
        )
        }

    /**
     * These accessors read and write preferenceLab directly and keep no copy in the repository.
     */
    fun isSendFirebaseToken(): Boolean =  preferenceLab.isSendFirebaseToken
    fun setSendFirebaseToken( isSend: Boolean) {
        preferenceLab.isSendFirebaseToken = isSend
    }

    fun isOnline(): Boolean =  preferenceLab.isOnline
    fun setOnline( isOnline: Boolean) {
        preferenceLab.isOnline = isOnline
    }

    fun getNotificationId(): String?=  preferenceLab.notificationId
    fun setNotificationId( id: String?) {
        preferenceLab.notificationId = id
    }
    /**
     * The saved row is what updateRiderLocation later reads and what getCurrentLocationLD
     * observers receive.
     */
    fun saveCurrentLocation(currentLocationModel: CurrentLocationModel) {
        currentLocationDao.addCurrentLocation(currentLocationModel)
    }
    fun getCurrentLocationLD(): LiveData<CurrentLocationModel> {
        return currentLocationDao.getCurrentLocationLD()
    }
    fun getCurrentLocation(): CurrentLocationModel? {
        return currentLocationDao.getCurrentLocation()
    }
    fun deleteCurrentLocation(){
        currentLocationDao.deleteAllLocation()
    }

    //update rider pink mode
    suspend fun updateRiderPinkMode(pinkMode: Boolean) = makeSafeApiCall {
        // The flag picks the endpoint: true calls enablePinkMode and false calls disablePinkMode.
        // Both branches throw if no user is stored.
        if (pinkMode) homeApiService.enablePinkMode("Bearer ${userDao.getUser()!!.access_token}") else
            homeApiService.disablePinkMode("Bearer ${userDao.getUser()!!.access_token}")
    }
    //get app config
    suspend fun getAppConfig() = makeSafeApiCall {
        // With no user or a null token, an empty string is sent as the header instead of throwing.
        homeApiService.getAppConfig(userDao.getUser()?.access_token?.let { "Bearer $it" } ?: "")
    }
    /**
     * No authorization header is built here; only the given id is passed.
     */
    suspend fun disConnectSocket(id: String) = makeSafeApiCall {
        socketApiService.disConnectSocket(id)
    }
}
