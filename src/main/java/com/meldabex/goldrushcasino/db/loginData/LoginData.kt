/*
 * Room entity for one login record: the login id and token, a flag saying whether that token may
 * be used, a geo license with its expiry, and a geo verification window, with all times stored as
 * strings. An id of 0 marks a record not yet inserted, because autoGenerate makes Room assign a
 * fresh id when it inserts 0.
 */
package com.meldabex.goldrushcasino.db.loginData

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.meldabex.goldrushcasino.db.DBConsts

@Entity(tableName = DBConsts.LOGIN_DATA_TABLE_NAME)
data class LoginData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id", index = true) var id: Long,
    @ColumnInfo(name = "login_id", index = true) var loginId: String,
    @ColumnInfo(name = "login_token", index = true) var loginToken: String,
    @ColumnInfo(name = "login_token_allowed", index = false) var loginTokenAllowed: Boolean,
    @ColumnInfo(name = "geo_license", index = false) var geoLicense: String,
    @ColumnInfo(name = "geo_license_timestamp", index = false) var geoLicenseTimestamp: String,
    @ColumnInfo(name = "geo_verified_in", index = false) var geoVerifiedIn: String,
    @ColumnInfo(name = "geo_verified_to", index = false) var geoVerifiedTo: String
) {
    // Convenience constructor with defaults; the id comes last and is 0 for new entries
    @Ignore
    constructor(
        loginId: String,
        loginToken: String,
        loginTokenAllowed: Boolean = true,
        geoLicense: String = "",
        geoLicenseTimestamp: String = "",
        geoVerifiedIn: String = "",
        geoVerifiedTo: String = "",
        id: Long = 0L
    ) : this(id, loginId, loginToken, loginTokenAllowed, geoLicense, geoLicenseTimestamp, geoVerifiedIn, geoVerifiedTo)

    /**
     * LoginDataDBServiceImpl uses this check to decide between inserting, updating or refusing a
     * record.
     */
    fun isNew() : Boolean {
        return id == 0L
    }

    fun isNotNew() : Boolean {
        return !isNew()
    }

}
