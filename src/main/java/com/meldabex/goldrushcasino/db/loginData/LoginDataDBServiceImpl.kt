/*
 * Implements the login record service on LoginDataDao and treats the row from loadNewestOne as the
 * current login. Generic writes first check isNew or look the id up, and report a miss as null or
 * false. Current-record setters load that row, change a few fields and save through update, so
 * they return false on an empty table. Getters fall back to an empty string or false.
 */
package com.meldabex.goldrushcasino.db.loginData

import androidx.lifecycle.LiveData
import com.meldabex.goldrush.core.utils.toDate
import java.util.Calendar
import javax.inject.Inject

class LoginDataDBServiceImpl @Inject constructor(
    private var loginDataDao: LoginDataDao
) : LoginDataDBService {

    override fun getAll(): List<LoginData> {
        return loginDataDao.loadAll()
    }

    override fun getAllAsLiveData(): LiveData<List<LoginData>> {
        return loginDataDao.loadAllAsLiveData()
    }

    override fun getOneById(requestId: Long): LoginData? {
        return loginDataDao.loadOneById(requestId) ?: null
    }

    /**
     * A new record (id 0) is inserted at once; a record with an id is inserted only if no row has
     * that id, otherwise nothing is written and null comes back.
     */
    override fun insert(loginData: LoginData): Long? {
        if (loginData.isNew()) {
            return loginDataDao.insert(loginData)
        }

        val request = getOneById(loginData.id)
        return if (request == null) {
            loginDataDao.insert(loginData)
        } else
            null
    }

    /**
     * Only a stored row can be updated; id 0 or an unknown id gives false with no write.
     */
    override fun update(loginData: LoginData): Boolean {
        if (loginData.isNew()) {
            return false
        }

        val request = getOneById(loginData.id)
        return if (request != null) {
            loginDataDao.update(loginData)
            true
        } else
            false
    }

    /**
     * Returns the id from an insert, or the record's own id after an update; e.g. a stored record
     * with id 5 is updated and 5 is returned.
     */
    override fun insertOrUpdate(loginData: LoginData): Long {
        if (loginData.isNew()) {
            return loginDataDao.insert(loginData)
        }

        val request = getOneById(loginData.id)
        return if (request == null) {
            loginDataDao.insert(loginData)
        } else {
            loginDataDao.update(loginData)
            loginData.id
        }
    }

    override fun deleteAll() {
        loginDataDao.deleteAll()
    }

    override fun deleteAllByIds(idList: List<Long>): Int {
        return loginDataDao.deleteAllByIds(idList.toLongArray())
    }

    /**
     * Ids of 0 or below give false without a lookup.
     */
    override fun delete(loginData: LoginData): Boolean {
        if (loginData.id > 0) {
            val request = getOneById(loginData.id)
            if (request != null) {
                loginDataDao.deleteOneById(loginData.id)
                return true
            }
        }
        return false
    }

    override fun deleteOneById(eventId: Long): Boolean {
        if (eventId > 0) {
            val request = getOneById(eventId)
            if (request != null) {
                loginDataDao.deleteOneById(eventId)
                return true
            }
        }
        return false
    }

    override fun isDbEmpty(): Boolean {
        return getAll().isEmpty()
    }

    /**
     * With a current row, only the login id, token and allowed flag are copied in, so its geo
     * fields and id stay; the update result is not passed on. With no current row, the table is
     * cleared and the record goes through insert.
     */
    override fun insertCurrentData(loginData: LoginData): Long? {
        val currentData = loginDataDao.loadNewestOne()
        return if (currentData != null) {
            currentData.loginId = loginData.loginId
            currentData.loginToken = loginData.loginToken
            currentData.loginTokenAllowed = loginData.loginTokenAllowed
            this.update(currentData)
            currentData.id
        } else {
            loginDataDao.deleteAll()
            this.insert(loginData)
        }
    }

    override fun updateCurrentToken(token: String): Boolean {
        val currentData = loginDataDao.loadNewestOne()
        return if (currentData != null) {
            currentData.loginToken = token
            // Setting a new token also re-enables it, undoing an earlier
            // updateCurrentAllowToken(false).
            currentData.loginTokenAllowed = true
            this.update(currentData)
        } else
            false
    }

    override fun updateCurrentAllowToken(allow: Boolean): Boolean {
        val currentData = loginDataDao.loadNewestOne()
        return if (currentData != null) {
            currentData.loginTokenAllowed = allow
            this.update(currentData)
        } else
            false
    }

    /**
     * Clears both geo verification timestamps on the current row.
     */
    override fun setNegativeGeoVerified(): Boolean {
        return updateGeoVerified("", "")
    }

    /**
     * A token that is not allowed reads as an empty string, the same as having no row.
     */
    override fun getCurrentToken(): String {
        val currentData = loginDataDao.loadNewestOne()
        return (currentData?.let {
            if (it.loginTokenAllowed)
                it.loginToken
            else
                null
        } ?:"")
    }

    override fun getCurrentLoginId(): String {
        val currentData = loginDataDao.loadNewestOne()
        return (currentData?.let {
            if (it.loginTokenAllowed)
                it.loginId
            else
                null
        } ?:"")
    }

    override fun isCurrentTokenAllowed(): Boolean {
        val currentData = loginDataDao.loadNewestOne()
        return currentData?.let {
            it.loginTokenAllowed
        } ?:false
    }

    override fun updateCurrentGeoLicense(license: String, expires: String): Boolean {
        val currentData = loginDataDao.loadNewestOne()
        return if (currentData != null) {
            currentData.geoLicense = license
            currentData.geoLicenseTimestamp = expires
            this.update(currentData)
        } else
            false
    }

    /**
     * The license reads as empty once its timestamp is past or unparseable, while
     * getCurrentLicenseTimestamp still returns the stored value.
     */
    override fun getCurrentLicense(): String {
        val currentData = loginDataDao.loadNewestOne()
        return (currentData?.let {
            if (isTimestampValid(it.geoLicenseTimestamp))
                it.geoLicense
            else
                null
        } ?:"")
    }

    override fun getCurrentLicenseTimestamp(): String {
        val currentData = loginDataDao.loadNewestOne()
        return (currentData?.let {
                it.geoLicenseTimestamp
        } ?:"")
    }

    override fun isCurrentLicenseAllowed(): Boolean {
        val currentData = loginDataDao.loadNewestOne()
        return currentData?.let {
            isTimestampValid(it.geoLicenseTimestamp)
        } ?: false
    }

    /**
     * Only the end of the verification window is checked; geoVerifiedIn is not.
     */
    override fun isGeocheckValid(): Boolean {
        val currentData = loginDataDao.loadNewestOne()
        return currentData?.let {
            isTimestampValid(it.geoVerifiedTo)
        } ?: false
    }

    /**
     * True only when toDate parses the string and that time is later than now in milliseconds;
     * e.g. an expiry one minute ahead passes and one a second ago fails.
     */
    private fun isTimestampValid(timestamp: String) : Boolean {
        val licTimestamp = timestamp.toDate()
        return if ((licTimestamp != null) && (Calendar.getInstance().timeInMillis < licTimestamp.time)) {
            true
        } else {
            false
        }
    }

    /**
     * Both timestamps are stored as given, without parsing; isGeocheckValid judges them later.
     */
    override fun updateGeoVerified(inTimestamp: String, toTimestamp: String): Boolean {
        val currentData = loginDataDao.loadNewestOne()
        return if (currentData != null) {
            currentData.geoVerifiedIn = inTimestamp
            currentData.geoVerifiedTo = toTimestamp
            this.update(currentData)
        } else
            false
    }

    override fun getGeoVerifiedInTimestamp(): String {
        val currentData = loginDataDao.loadNewestOne()
        return (currentData?.let {
            it.geoVerifiedIn
        } ?:"")
    }

    override fun getGeoVerifiedToTimestamp(): String {
        val currentData = loginDataDao.loadNewestOne()
        return (currentData?.let {
            it.geoVerifiedTo
        } ?:"")
    }


}
