/*
 * Dagger resolves these in dependency order. provideJson feeds the converter factory, and an
 * unscoped builder feeds the singleton client, which therefore carries the Backend interceptor as
 * well.
 */
package com.lansarel.common.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The network pieces the app's own modules build on: the JSON format, the converter Retrofit uses
 * for it, the plain client, and a fresh client builder for each client that adds its own
 * authenticator and interceptors.
 */
@Module
class NetModule {

    /**
     * Keys the models do not declare are skipped, so extra server fields do not fail decoding.
     */
    @Provides
    @Singleton
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    /**
     * Uses the same singleton Json, so Retrofit bodies decode with ignoreUnknownKeys, and every
     * body is labelled as JSON.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(json: Json): Converter.Factory =
        json.asConverterFactory("application/json".toMediaType())

    /**
     * Unscoped: each injection gets its own builder, so what one client adds stays out of the
     * others. Every client built from it follows the [Backend] setting.
     */
    @Provides
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(Backend.interceptor)

    /**
     * Built once from the builder injected here. The Backend interceptor is already on that
     * builder, so this client follows the redirect with nothing added.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
}
