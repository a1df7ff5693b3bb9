/*
 * Sets up the networking and storage pieces shared across the app. It binds the PAM service,
 * federal PAM service, service generator and login-data database service to their implementations.
 * It also supplies the endpoint path tables, default SharedPreferences, Gson, an OkHttp builder
 * and its interceptors. All of these are singletons, so every consumer shares the same instances.
 */
package com.meldabex.goldrushcasino.di.module

import android.app.Application
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.meldabex.goldrush.core.network.ServiceGenerator
import com.meldabex.goldrush.core.network.ServiceGeneratorImpl
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamService
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamServiceData
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamServiceImpl
import com.meldabex.goldrush.servicepam.network.CommunicationPamService
import com.meldabex.goldrush.servicepam.network.CommunicationPamServiceData
import com.meldabex.goldrush.servicepam.network.CommunicationPamServiceImpl
import com.meldabex.goldrush.servicepam.network.NoRedirectInterceptor
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBService
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBServiceImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
abstract class ServicesModule {
    @Singleton
    @Binds
    abstract fun bindCommunicationPamService(communicationPamServiceImpl: CommunicationPamServiceImpl): CommunicationPamService

    @Singleton
    @Binds
    abstract fun bindCommunicationFederalPamService(communicationFederalPamServiceImpl: CommunicationFederalPamServiceImpl): CommunicationFederalPamService

    @Singleton
    @Binds
    abstract fun bindServiceGenerator(serviceGenerator: ServiceGeneratorImpl): ServiceGenerator

    @Singleton
    @Binds
    abstract fun bindLoginDataDBService(loginDataDBService: LoginDataDBServiceImpl): LoginDataDBService

    companion object {
        /**
         * Paths are relative to the environment base URL; only postCreateOtt starts with a slash, and a
         * leading slash resolves from the host root rather than the base path.
         */
        @Singleton
        @Provides
        internal fun provideCommunicationPamServiceData() = CommunicationPamServiceData(
            getGeoLocationLicensePath = "v1/api/geolocation/license",
            postGeoLocationVerifyPath = "v1/api/geolocation/verify",
            getUserLogoutPath = "v1/api/user/logout",
            getIpAddressPath = "v1/api/geolocation/ip",
            getIsLoggedInPath = "v1/api/user/login",
            postOpenidLoginPath = "openid/v1/login",
            postCreateOtt = "/v1/api/ott/create"
        )

        /**
         * Like the PAM table, these paths are relative with no leading slash. postLoginPath and
         * postOpenidLoginPath repeat the PAM table's login and openid paths.
         */
        @Singleton
        @Provides
        internal fun provideCommunicationFederalPamServiceData() = CommunicationFederalPamServiceData(
            getConfigPath = "v1/api/config/native-config-casino/android",
            postLoginPath = "v1/api/user/login",
            postOpenidLoginPath = "openid/v1/login",
        )

        /**
         * Returns the app's default preferences file, so every class that injects
         * SharedPreferences reads and writes the same store.
         */
        @Singleton
        @Provides
        internal fun provideSharedPreferences(application: Application): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

        /**
         * Hands out a Builder rather than a built client, and it is one shared Builder instance.
         * Connect, read and write each wait up to TIMEOUT_SECONDS (60 s). With
         * followRedirects(false), a 3xx response is returned to the caller instead of being
         * followed.
         */
        @Singleton
        @Provides
        internal fun provideOkHttpClientBuilder(logging: HttpLoggingInterceptor): OkHttpClient.Builder = OkHttpClient.Builder()
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .followRedirects(false)
            .addInterceptor(logging)

        @Singleton
        @Provides
        internal fun provideGson(): Gson = GsonBuilder()
            .create()

        /**
         * At Level.NONE the interceptor logs nothing, so requests pass through the builder's
         * logging step silently. Raising the level here turns logging on for every client built
         * from the shared builder.
         */
        @Singleton
        @Provides
        internal fun provideLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().also {
                it.level = HttpLoggingInterceptor.Level.NONE
            }

        /**
         * This interceptor is not added in provideOkHttpClientBuilder; it reaches a client only
         * where a consumer injects and adds it.
         */
        @Singleton
        @Provides
        internal fun provideNoRedirectInterceptor(): NoRedirectInterceptor =
            NoRedirectInterceptor()
    }
}
