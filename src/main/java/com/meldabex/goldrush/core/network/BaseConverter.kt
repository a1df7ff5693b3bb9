package com.meldabex.goldrush.core.network

import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

/**
 * This class provides functionality that may be used by model converters to reduce boilerplate
 * code used when model class properties from mapped object have to be checked for null values.
 */
open class BaseConverter {

    /**
     * Default arguments are evaluated on each call, so every fallback Date, LinkedHashMap or
     * ArrayList is a fresh instance and callers never share a mutable default.
     */
    companion object {

        /**
         * Checks if provided string object is null and provides given default value in that case.
         *
         * @param from String property of mapped object.
         * @param defaultValue String value to provide as fallback for model object property.
         * @return Property value or default value.
         */
        fun getString(from: String?, defaultValue: String = ""): String = from ?: defaultValue

        /**
         * Checks if provided date object is null and provides given default value in that case.
         */
        fun getDate(from: Date?, defaultValue: Date = Date()): Date = from ?: defaultValue

        /**
         * Checks if provided boolean object is null and provides given default value in that case.
         */
        fun getBoolean(from: Boolean?, defaultValue: Boolean = false): Boolean = from ?: defaultValue

        /**
         * Checks if provided long object is null and provides given default value in that case.
         */
        fun getLong(from: Long?, defaultValue: Long = -1): Long = from ?: defaultValue

        /**
         * Checks if provided double object is null and provides given default value in that case.
         */
        fun getDouble(from: Double?, defaultValue: Double = -1.0): Double = from ?: defaultValue

        /**
         * Checks if provided int object is null and provides given default value in that case.
         */
        fun getInt(from: Int?, defaultValue: Int = -1): Int = from ?: defaultValue

        /**
         * Checks if provided map from strings to strings is null and provides the default value in that case.
         */
        fun getMapOfStrings(from: Map<String, String>?,
                            defaultValue: Map<String, String> = LinkedHashMap()): Map<String, String> {
            // A non-null map is returned as is, not copied, so later changes to the mapped object
            // show through the model property.
            return from ?: defaultValue
        }

        /**
         * Checks if provided mutable list of strings is null and provides default value in that case.
         */
        fun getMutableListOfStrings(from: MutableList<String>?, defaultValue: MutableList<String> = ArrayList()): MutableList<String> = from ?: defaultValue

        /**
         * Checks if provided list of strings is null and provides default value in that case.
         */
        fun getListOfStrings(from: List<String>?, defaultValue: List<String> = emptyList()): List<String> = from ?: defaultValue

        /**
         * Checks if provided mutable list of longs is null and provides default value in that case.
         */
        fun getMutableListOfLongs(from: MutableList<Long>?, defaultValue: MutableList<Long> = ArrayList()): MutableList<Long> = from ?: defaultValue

        /**
         * Returns the non-null elements of provided array of strings, or an empty array if it is null.
         */
        fun getStringArray(from: Array<String?>?): Array<String> {
            // Null elements are dropped rather than replaced, so the result can be shorter than
            // the input; for example [a, null, b] gives [a, b].
            val result: MutableList<String> = ArrayList()
            if (from != null) {
                for (element in from) {
                    if (element != null) {
                        result.add(element)
                    }
                }
            }
            // An absent array and one holding only nulls both give an empty array, never null.
            return result.toTypedArray()
        }
    }
}
