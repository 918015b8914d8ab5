/*
 * Receives Firebase Cloud Messaging pushes and refreshed registration tokens. Each push first
 * makes sure notification channels exist, then passes the "body" and "title" data fields and the
 * ride DAO to handleServiceMessage. A new token is saved to preferences first and then sent to the
 * server with the user's access token. Only a successful response marks the token as sent in the
 * repository.
 */
package com.lansarel.rider.service

import com.google.firebase.messaging.RemoteMessage
import com.lansarel.rider.BuildConfig
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.repo.home.HomeRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

@AndroidEntryPoint
class FirebaseMessaging: Hilt_FirebaseMessaging() {

    @Inject
    lateinit var repository: HomeRepository

    override fun onMessageReceived(message: RemoteMessage) {
        // Channels are ensured before handling, so any notification posted while handling has its
        // channel.
        NotificationUtils.createNotificationChannels(this)
        Timber.d("On message received ${message.data}")
        val body = message.data["body"]
        val title = message.data["title"]
        handleServiceMessage(this, body, title, repository.rideDao, true)
    }

    override fun onNewToken(token: String) {
        try {
            PreferenceLab.get(applicationContext).firebaseInstanceToken = token
            updateTokenToServer(token)
            Timber.d("On new token")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTokenToServer(newToken: String) {
        // With no stored user or no access token nothing is sent, and the token stays only in
        // preferences.
        val accessToken = repository.userDao.getUser()?.access_token ?: return
        val authToken = "Bearer $accessToken"
        repository.homeApiService.updateFirebaseToken(
            authToken,
            newToken,
            BuildConfig.VERSION_NAME
        )
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // A non-2xx response or a network failure leaves the sent flag unchanged.
                    if (response.isSuccessful) {
                        repository.setSendFirebaseToken(true)
                    }
                    Timber.d("onResponse")
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    Timber.d("onFailure")
                }
            })

    }
}
