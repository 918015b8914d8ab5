/*
 * Builds the rider's authenticated HTTP stack: one OkHttp client whose interceptor stamps the
 * stored access token on each request, and whose authenticator refreshes that token after a 401.
 * All Retrofit instances share this client and differ only in base URL. The token lives in the
 * user table: the interceptor reads it, and the authenticator overwrites it after a refresh.
 * Concurrent 401s are coordinated by an atomic flag and a condition variable so that one refresh
 * runs while the others wait.
 */
package com.lansarel.rider.data.net.di

import android.os.ConditionVariable
import com.lansarel.common.data.dto.RefreshTokenRequestModel
import com.lansarel.rider.data.db.PreferenceLab
import com.lansarel.rider.data.db.dao.UserDao
import com.lansarel.rider.data.net.service.LoginApiService
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Converter
import retrofit2.Retrofit
import timber.log.Timber

const val AUTHENTICATOR = "Authenticator"

@Module
class RetrofitModule() {

    @Provides
    @Singleton
    fun provideAuthenticator(
        apiService: Lazy<LoginApiService>,
        dbDao: UserDao,
        preference: PreferenceLab,
        json: Json
    ): Authenticator = object : Authenticator {

        // Starts open, so block() returns at once when no refresh is running; the refreshing
        // thread closes it and reopens it when done.
        val lock = ConditionVariable(true)
        val mIsRefreshing = AtomicBoolean(false)


        // Clears preferences and every user-related table, ending the local session when the token
        // cannot be recovered.
        fun deleteUser() {
            preference.clear()
            dbDao.deleteRiderDocuments()
            dbDao.deleteVehicleDocuments()
            dbDao.deleteAllNotification()
            dbDao.deleteGlobalConfig()
            dbDao.deleteAllUser()
            dbDao.deleteUserDetail()
        }


        override fun authenticate(route: Route?, response: Response): Request? {
            Timber.tag(AUTHENTICATOR).d("authenticate ${response.body}")
            val userData = dbDao.getUser()
            // With no stored token there is nothing to refresh, and returning null makes OkHttp
            // hand the 401 back to the caller.
            if (userData?.access_token.isNullOrBlank()) {
                Timber.tag(AUTHENTICATOR).d("token is empty")
                Timber.d("token is empty")
                return null
            }
            if (response.code == 401) {

                Timber.d("net module response code is : ${response.code}")
                // Only one caller refreshes the token; the others wait on the lock for the result
                if (mIsRefreshing.compareAndSet(false, true)) {
                    Timber.tag(AUTHENTICATOR).d("compare isRefreshing :${mIsRefreshing.get()}")
                    lock.close()
                    try {
                        // execute() runs the refresh synchronously on the current OkHttp thread.
                        // userData is non-null here because a null user fails the blank-token
                        // check above.
                        val refreshTokenResponse = apiService.get()
                            .refreshToken(
                                RefreshTokenRequestModel(
                                    userData!!.access_token,
                                    userData.refreshToken
                                )
                            )
                            .execute()


                        if (refreshTokenResponse.isSuccessful) {
                            return try {
                                val refreshToken = refreshTokenResponse.body()?.data
                                refreshToken?.let {

                                    // Only the three token fields are replaced in the re-read row,
                                    // so the interceptor and any waiting threads read the new
                                    // token from the table.
                                    val userTempData = dbDao.getUser()
                                    userTempData?.let {
                                        dbDao.addUser(
                                            it.copy(
                                                access_token = refreshToken.access_token,
                                                refreshToken = refreshToken.refreshToken,
                                                tokenExpiry = refreshToken.tokenExpiry
                                            )
                                        )
                                    }

                                    lock.open()
                                    mIsRefreshing.set(false)
                                    Timber.tag(AUTHENTICATOR)
                                        .d("token refreshed so try with new token")
                                    // Replays the original request with the new bearer header; if
                                    // the response carried no data, let yields null and OkHttp
                                    // gives up.
                                    response.request.newBuilder()
                                        .header("Authorization", "Bearer ${refreshToken.access_token}")
                                        .build()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            Timber.tag(AUTHENTICATOR).d("token refresh failure")
                            mIsRefreshing.compareAndSet(true, false)
                            return null
                        }
                    } finally {
                        // Runs on every exit from the refresh, including an exception from
                        // execute(), so waiters are released and a later 401 can start a new
                        // refresh.
                        lock.open()
                        mIsRefreshing.set(false)
                    }
                } else if (lock.block(5000)) {
                    // Retries with whatever token is now stored; after a failed refresh that is
                    // the old token, so the retry can 401 and re-enter authenticate.
                    val userTempData = dbDao.getUser()



                    return response.request.newBuilder()
                        .header(
                            "Authorization",
                            "Bearer ${userTempData?.access_token}"
                        )
                        .build()
                } else {

                    // tokenExpiry is stored in seconds
                    val expiryInMilliseconds =
                        dbDao.getUser()?.tokenExpiry?.ifBlank { "0" }?.toLong()?.times(1000)
                            ?: 0L / 1000

                    // Reached only after the wait timed out; a missing user or blank expiry yields
                    // 0, always in the past, so the session is wiped, while a stored expiry of 60
                    // becomes 60000 ms.
                    if (response.code == 401 && expiryInMilliseconds <= System.currentTimeMillis()) {
                        Timber.d("still unauthenticated")

                        deleteUser()
                    }
                }
            }

            // Every path that builds no retry request ends here, and OkHttp returns the 401
            // response as is.
            return null
        }
    }


    @Provides
    @Named("Rider")
    @Singleton
    fun providesRiderAuthenticationOKHttpClient(
        authenticator: Authenticator,
        okHttpBuilder: OkHttpClient.Builder,
        dbDao: UserDao
    ): OkHttpClient {


        okHttpBuilder.authenticator(authenticator)
        okHttpBuilder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val builder = chain.request().newBuilder()

                // The token is read from the database on every request, so a value written by the
                // authenticator applies to the next call without rebuilding the client.
                val accessToken = dbDao.getUser()?.access_token

                if (accessToken.isNullOrEmpty()) {
                    Timber.d("Injection null token")
                } else {
                    // Removing first leaves a single Authorization header even if the caller
                    // already set one.
                    builder.removeHeader("Authorization")
                    builder.addHeader("Authorization", "Bearer $accessToken")

                    Timber.d("Injecting token")
                }

                return chain.proceed(builder.build())
            }
        })
        return okHttpBuilder.build()
    }

    /**
     * Consumed by services that take an unqualified Retrofit; every instance here uses the same
     * "Rider" client, so all of them get token injection and refresh.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        serializationFactory: Converter.Factory,
        @Named("Rider") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder().addConverterFactory(serializationFactory)
        .baseUrl("https://user-svc.rider-app.example/")
        .client(okHttpClient)
        .build()

    @Provides
    @Singleton
    @Named("server")
    fun provideRetrofitServerMsg(
        serializationFactory: Converter.Factory,
        @Named("Rider") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder().addConverterFactory(serializationFactory)
        .baseUrl("https://notice-host.example/")
        .client(okHttpClient)
        .build()

    @Provides
    @Singleton
    @Named("location")
    fun provideLocationRetrofit(
        serializationFactory: Converter.Factory,
        @Named("Rider") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder().addConverterFactory(serializationFactory)
        .baseUrl("https://203.0.113.10")
        .client(okHttpClient)
        .build()

    @Provides
    @Singleton
    @Named("promo")
    fun providePromoRetrofit(
        serializationFactory: Converter.Factory,
        @Named("Rider") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder().addConverterFactory(serializationFactory)
        .baseUrl("https://203.0.113.10:3035/")
        .client(okHttpClient)
        .build()

    @Provides
    @Singleton
    @Named("socket")
    fun provideSocketRetrofit(
        serializationFactory: Converter.Factory,
        @Named("Rider") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder().addConverterFactory(serializationFactory)
        .baseUrl("https://notification-svc.rider-app.example/")
        .client(okHttpClient)
        .build()
}
