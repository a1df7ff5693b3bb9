package com.meldabex.goldrushcasino.db.loginData

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.meldabex.goldrushcasino.db.DBColumnsAndQueries

/**
 * Room DAO over the login_data table; id orders rows, so the highest id counts as the newest
 * entry.
 */
@Dao
interface LoginDataDao {
    @Query(DBColumnsAndQueries.SELECT_ALL_FROM_LOGIN_DATA)
    fun loadAll(): List<LoginData>

    @Query(DBColumnsAndQueries.SELECT_ALL_FROM_LOGIN_DATA_BY_IDS)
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
     * Returns null when the table is empty; with descending id and LIMIT 1 only the row with the
     * largest id comes back.
     */
    @Query(DBColumnsAndQueries.SELECT_NEWEST_ONE_FROM_LOGIN_DATA)
    fun loadNewestOne(): LoginData?

    @Query(DBColumnsAndQueries.SELECT_ONE_FROM_LOGIN_DATA_BY_ID)
    fun loadOneById(loginId: Long): LoginData?

    @Query(DBColumnsAndQueries.SELECT_ALL_FROM_LOGIN_DATA)
    fun loadAllAsLiveData(): LiveData<List<LoginData>>

    /**
     * Returns the number of rows removed; ids with no matching row are skipped, so the count can
     * be below the array size.
     */
    @Query(DBColumnsAndQueries.DELETE_ALL_FROM_LOGIN_DATA_BY_IDS)
    fun deleteAllByIds(loginIds: LongArray): Int

    @Query(DBColumnsAndQueries.DELETE_ONE_FROM_LOGIN_DATA_BY_ID)
    fun deleteOneById(loginId: Long)

    @Query(DBColumnsAndQueries.DELETE_ALL_FROM_LOGIN_DATA)
    fun deleteAll()
}
