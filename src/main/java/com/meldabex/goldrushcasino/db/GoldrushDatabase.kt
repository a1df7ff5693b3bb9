/*
 * Room database holding only the LoginData table at schema version 1; changing LoginData's columns
 * needs a version bump and a migration.
 */
package com.meldabex.goldrushcasino.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.meldabex.goldrushcasino.db.loginData.LoginData
import com.meldabex.goldrushcasino.db.loginData.LoginDataDao

@Database(
    entities = [
        LoginData::class
    ],
    version = 1,
    exportSchema = false
)
abstract class GoldrushDatabase : RoomDatabase() {
    abstract fun getLoginDataDao(): LoginDataDao
}
