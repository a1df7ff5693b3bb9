/*
 * Converts a Date to epoch milliseconds and back; JvmStatic exposes both as Java static methods.
 */
package com.meldabex.goldrushcasino.db

import java.util.Date
import kotlin.jvm.JvmStatic

object DBConverters {

    @JvmStatic
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @JvmStatic
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }
}
