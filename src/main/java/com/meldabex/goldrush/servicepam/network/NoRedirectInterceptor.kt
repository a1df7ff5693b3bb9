/*
 * Turns every 302 reply into a 200 reply whose JSON body holds the Location target under "url", so
 * callers read the target instead of following it. Other replies pass through unchanged.
 */
package com.meldabex.goldrush.servicepam.network

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class NoRedirectInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.code == 302) {
            val contentType = "application/json; charset=utf-8".toMediaTypeOrNull()
            // A 302 with no Location header makes first() throw NoSuchElementException. The
            // rebuilt reply keeps the old headers except Location.
            val url = response.headers("Location").first()
            val body = "{\"url\":\"$url\"}".toResponseBody(contentType)
            response.close()

            response = Response.Builder()
                .code(200)
                .body(body)
                .headers(response.headers)
                .removeHeader("Location")
                .protocol(response.protocol)
                .message(response.message)
                .request(request)
                .build()
        }
        return response
    }
}
