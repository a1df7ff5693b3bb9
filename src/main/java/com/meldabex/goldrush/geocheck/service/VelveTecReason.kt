/*
 * Pairs each geolocation reason's display text, passed to setGeolocationReason, with a client
 * ReasonCode, passed to setReasonCode. IP_CHANGE_ERROR shares IP_CHANGE's values but is a separate
 * constant for identity checks.
 */
package com.meldabex.goldrush.geocheck.service

enum class VelveTecReason(val reason: String, val code: com.velvetec.client.ReasonCode) {
    LOGIN("Login", com.velvetec.client.ReasonCode.LOGIN),
    INTERVAL("Interval", com.velvetec.client.ReasonCode.INTERVAL),
    POST_INTERVAL_FOREGROUND(
        "Post Interval - Foreground",
        com.velvetec.client.ReasonCode.POST_INTERVAL_FOREGROUND
    ),
    USER_DRIVEN_RETRY("User Driven Retry", com.velvetec.client.ReasonCode.USER_DRIVEN_RETRY),
    IP_CHANGE(
        "IP Change",
        com.velvetec.client.ReasonCode.IP_CHANGE
    ),

    // in this project IP_CHANGE_ERROR is the same with IP_CHANGE
    IP_CHANGE_ERROR(
        "IP Change",
        com.velvetec.client.ReasonCode.IP_CHANGE
    ),
}
