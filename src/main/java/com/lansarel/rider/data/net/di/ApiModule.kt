/*
 * Creates each Retrofit service interface once, from the Retrofit instance its parameter's
 * qualifier selects. Unqualified parameters take the default instance for login, KYC, home and
 * provider calls. "location" serves ride and location calls, while "socket" and "server" serve the
 * remaining two. A service therefore inherits the base URL and OkHttp client of the Retrofit it
 * names.
 */
package com.lansarel.rider.data.net.di

import com.lansarel.common.di.NetModule
import com.lansarel.rider.data.net.service.HomeApiService
import com.lansarel.rider.data.net.service.KycApiService
import com.lansarel.rider.data.net.service.LocationApiService
import com.lansarel.rider.data.net.service.LoginApiService
import com.lansarel.rider.data.net.service.RideApiService
import com.lansarel.rider.data.net.service.ServiceNoticeApiService
import com.lansarel.rider.data.net.service.ServiceProviderService
import com.lansarel.rider.data.net.service.SocketService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Including NetModule makes its bindings available wherever this module is installed.
 */
@Module(includes = [NetModule::class])
class ApiModule {


    @Provides
    @Singleton
    fun getLoginApiService(retrofit: Retrofit): LoginApiService = retrofit.create(LoginApiService::class.java)

    @Provides
    @Singleton
    fun getKycApiService(retrofit: Retrofit): KycApiService = retrofit.create(KycApiService::class.java)

    @Provides
    @Singleton
    fun getHomeApiService(retrofit: Retrofit): HomeApiService = retrofit.create(HomeApiService::class.java)

    @Provides
    @Singleton
    fun getServiceProviderService(retrofit: Retrofit): ServiceProviderService =
        retrofit.create(ServiceProviderService::class.java)

    /**
     * Ride calls use the "location" Retrofit rather than the default one, so they share its base
     * URL.
     */
    @Provides
    @Singleton
    fun getRideApiService(@Named("location") retrofit: Retrofit): RideApiService =
        retrofit.create(RideApiService::class.java)


    @Provides
    @Singleton
    fun getLocationService(@Named("location") retrofit: Retrofit): LocationApiService =
        retrofit.create(LocationApiService::class.java)


    @Provides
    @Singleton
    fun getSocketService(@Named("socket") retrofit: Retrofit): SocketService =
        retrofit.create(SocketService::class.java)


    @Provides
    @Singleton
    fun getServerMsgService(@Named("server") retrofit: Retrofit): ServiceNoticeApiService =
        retrofit.create(ServiceNoticeApiService::class.java)

}
