/*
 * Lookup tables and helpers that decide how geo errors are treated, plus factories for placeholder
 * errors. geoErrorsGateOne pairs each listed error code with the HandleType the view uses for it.
 * codeStrings are checked against showEmailErrorList and numeric codes against
 * getLicenseExpiredErrorList through the two contains helpers, and ErrorsViewHolder uses the first
 * to show the e-mail rows.
 */
@file:JvmName("GeoErrorKt")

package com.meldabex.goldrush.geocheck.service

const val IP_CHANGE_ERROR = "ip_change_error"

/***
 * Error codeStrings that are handled differently from other errors
 * (the e-mail contact is shown for them).
 */
val showEmailErrorList: List<String> = listOf(
    "device",
    IP_CHANGE_ERROR,
)

/**
 * Only code 608 counts as licence expired; geoErrorsGateOne also lists 608 as TRY_AGAIN__CANCEL.
 */
val getLicenseExpiredErrorList: List<Int> = listOf(608)

/***
 * List of error codes that should be handled differently in the view
 */
val geoErrorsGateOne: List<GeoError> = listOf(
    GeoError(600,HandleType.TRY_AGAIN__CANCEL),
    GeoError(602,HandleType.TRY_AGAIN__CANCEL),
    GeoError(603,HandleType.TRY_AGAIN__CANCEL),
    GeoError(604,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(605,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(606,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(607,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(608,HandleType.TRY_AGAIN__CANCEL),
    GeoError(609,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(614,HandleType.SPECIAL),
    GeoError(611,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(615,HandleType.TRY_AGAIN__CANCEL),
    GeoError(616,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(617,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(618,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(630,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(631,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(632,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(633,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(634,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(635,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(637,HandleType.TRY_AGAIN__CANCEL),
    GeoError(639,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(650,HandleType.LIMITED_ACCESS__LOG_OUT),
    GeoError(699,HandleType.TRY_AGAIN__CANCEL)
)

/**
 * Placeholder with a null code and HandleType.NULL; desc and helpUri stay empty, so
 * ErrorsViewHolder shows the default description and hides the link.
 */
fun GeoError.Companion.getNull(): GeoError {
    return GeoError(
        null,
        HandleType.NULL
    )
}

/**
 * Error with code -1, which geoErrorsGateOne does not contain, always set to
 * LIMITED_ACCESS__LOG_OUT and carrying only the caller's description.
 */
fun GeoError.Companion.getDefault(desc: String): GeoError {
    return GeoError(
        -1,
        HandleType.LIMITED_ACCESS__LOG_OUT,
        desc = desc
    )
}

/**
 * Exact, case-sensitive match: "device" gives true, "Device" gives false.
 */
fun isErrorCodeOnShowEmailList(codeString: String): Boolean {
    return showEmailErrorList.contains(codeString)
}

fun isErrorCodeOnGetLicenseExpiredErrorList(code: Int): Boolean {
    return getLicenseExpiredErrorList.contains(code)
}
