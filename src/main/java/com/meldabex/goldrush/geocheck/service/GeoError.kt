/*
 * Serializable error record holding a nullable code, a HandleType, an optional codeString, a
 * mutable description and a help link, with an empty companion that getNull and getDefault extend.
 */
package com.meldabex.goldrush.geocheck.service

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GeoError(
    val code: Int?,
    val handleType: HandleType,
    val codeString: String? = null,
    var desc: String = "",
    val helpUri: String = ""
) : Serializable {
    companion object
}
