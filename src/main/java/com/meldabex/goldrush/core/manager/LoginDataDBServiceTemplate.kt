/*
 * Declares read and update operations over a stored login record: token and license flags and
 * values, timestamps and login id.
 */
package com.meldabex.goldrush.core.manager

interface LoginDataDBServiceTemplate {

    fun isCurrentTokenAllowed(): Boolean

    fun getCurrentToken(): String

    fun isCurrentLicenseAllowed(): Boolean

    fun getCurrentLicense(): String

    fun getGeoVerifiedToTimestamp(): String

    fun getCurrentLicenseTimestamp(): String

    fun getCurrentLoginId(): String


    /**
     * Like updateCurrentAllowToken, reports its outcome as a Boolean and takes the expiry as a
     * String.
     */
    fun updateCurrentGeoLicense(license: String, expires: String): Boolean

    fun updateCurrentAllowToken(allow: Boolean): Boolean

}
