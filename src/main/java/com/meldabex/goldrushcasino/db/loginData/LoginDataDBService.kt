/*
 * Declares storage operations for login records: generic lookup, insert, update and delete calls,
 * plus "current" calls that read or change one record holding the token, the geo license and the
 * geo verification window. The overridden members come from LoginDataDBServiceTemplate, so the
 * same current-token and license calls are also reachable through that type.
 */
package com.meldabex.goldrushcasino.db.loginData

import androidx.lifecycle.LiveData
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate

interface LoginDataDBService: LoginDataDBServiceTemplate {

    fun getAll() : List<LoginData>
    fun getAllAsLiveData(): LiveData<List<LoginData>>
    fun getOneById(requestId: Long): LoginData?
    fun insert(loginData: LoginData): Long?
    fun update(loginData: LoginData): Boolean
    fun insertOrUpdate(loginData: LoginData): Long
    fun deleteAll()
    fun deleteAllByIds(idList: List<Long>): Int
    fun delete(loginData: LoginData): Boolean
    fun deleteOneById(eventId: Long): Boolean

    fun isDbEmpty() : Boolean

    fun insertCurrentData(loginData: LoginData): Long?
    fun updateCurrentToken(token: String): Boolean
    override fun updateCurrentAllowToken(allow: Boolean): Boolean
    fun setNegativeGeoVerified(): Boolean
    /**
     * Implementations return an empty string, not null, when there is no usable value.
     */
    override fun getCurrentToken(): String
    override fun getCurrentLoginId(): String
    override fun isCurrentTokenAllowed() : Boolean

    override fun updateCurrentGeoLicense(license: String, expires: String): Boolean
    override fun getCurrentLicense(): String
    override fun getCurrentLicenseTimestamp(): String
    override fun isCurrentLicenseAllowed(): Boolean
    fun isGeocheckValid(): Boolean
    fun updateGeoVerified(inTimestamp: String, toTimestamp: String): Boolean
    fun getGeoVerifiedInTimestamp(): String
    override fun getGeoVerifiedToTimestamp(): String

}
