package com.meldabex.goldrush.core.network

import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implementation used to generate web service for making API calls using Retrofit.
 */
class ServiceGeneratorImpl @Inject constructor(private val httpClient: OkHttpClient.Builder, private val gson: Gson) : ServiceGenerator {

    override fun <S> createService(serviceClass: Class<S>, baseUrl: String): S {
        // A new client is built from the shared builder on each call, so it carries every
        // interceptor added to the builder up to this point.
        val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())

        builder.addConverterFactory(GsonConverterFactory.create(gson))

        return builder.build().create<S>(serviceClass)
    }

    override fun <S> createService(serviceClass: Class<S>, baseUrl: String, interceptor: Interceptor): S {
        // The interceptor is added to a copy of the shared builder, so only this service carries it.
        val client = httpClient.build().newBuilder().addInterceptor(interceptor).build()
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create<S>(serviceClass)
    }

}
