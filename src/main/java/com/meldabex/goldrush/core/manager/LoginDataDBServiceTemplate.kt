package com.meldabex.goldrush.core.manager

interface LoginDataDBServiceTemplate {

    val isCurrentTokenAllowed: Boolean

    val currentToken: String

    val isCurrentLicenseAllowed: Boolean

    val currentLicense: String

    val geoVerifiedToTimestamp: String

    val currentLicenseTimestamp: String

    val currentLoginId: String


    /**
     * Both update calls return a Boolean, and expiry and timestamp values are kept as strings.
     */
    fun updateCurrentGeoLicense(license: String, expires: String): Boolean

    fun updateCurrentAllowToken(allow: Boolean): Boolean

}
