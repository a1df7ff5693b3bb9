/*
 * Has the same shape as the {"url": ...} body that NoRedirectInterceptor builds.
 */
package com.meldabex.goldrush.servicepam.network

data class RedirectionUrlDTO(
    val url: String?
)
