package com.meldabex.goldrush.core.network

import okhttp3.Interceptor

/**
 * Base interface creating services for use in repositories.
 *
 * Implementations provide generation of Retrofit services with or without client custom interceptor.
 */
interface ServiceGenerator {

    /**
     * Builds a service for the given interface against baseUrl with no extra interceptor.
     */
    fun <S> createService(serviceClass: Class<S>, baseUrl: String): S

    /**
     * Same as the two-argument form, but the interceptor also applies to calls the service makes.
     */
    fun <S> createService(serviceClass: Class<S>, baseUrl: String, interceptor: Interceptor): S
}
