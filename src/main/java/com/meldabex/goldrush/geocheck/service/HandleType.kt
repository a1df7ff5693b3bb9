/*
 * Four ways the view reacts to a GeoError; GeoError.getNull uses NULL.
 */
package com.meldabex.goldrush.geocheck.service

import androidx.annotation.Keep

@Keep
enum class HandleType {
    TRY_AGAIN__CANCEL,
    LIMITED_ACCESS__LOG_OUT,
    SPECIAL,
    NULL,
}
