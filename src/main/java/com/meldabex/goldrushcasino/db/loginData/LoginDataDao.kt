package com.meldabex.goldrushcasino.db.loginData

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Room DAO over the loginData table; uid orders rows, so the highest uid counts as the newest
 * entry.
 */
@Dao
interface LoginDataDao {
    @Query("SELECT * FROM loginData")
    fun loadAll(): List<LoginData>

    @Query("SELECT * FROM loginData WHERE uid IN (:loginIds)")
    fun loadAllByIds(loginIds: LongArray): List<LoginData>

    @Insert
    fun insertAll(vararg loginData: LoginData)

    @Delete
    fun delete(loginData: LoginData)

    @Update
    fun update(loginData: LoginData)

    @Insert
    fun insert(loginData: LoginData): Long

    /**
     * Returns null when the table is empty; with descending uid and LIMIT 1 only the row with the
     * largest uid comes back.
     */
    @Query("SELECT * FROM loginData ORDER BY uid DESC LIMIT 1")
    fun loadNewestOne(): LoginData?

    @Query("SELECT * FROM loginData WHERE uid == :loginId")
    fun loadOneById(loginId: Long): LoginData?

    @Query("SELECT * FROM loginData")
    fun loadAllAsLiveData(): LiveData<List<LoginData>>

    /**
     * Returns the number of rows removed; ids with no matching row are skipped, so the count can
     * be below the array size.
     */
    @Query("DELETE FROM loginData WHERE uid IN (:loginIds)")
    fun deleteAllByIds(loginIds: LongArray): Int

    @Query("DELETE FROM loginData WHERE uid == :loginId")
    fun deleteOneById(loginId: Long)

    @Query("DELETE FROM loginData")
    fun deleteAll()
}
