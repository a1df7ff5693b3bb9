/*
 * SQL strings for the login data table, kept as compile-time constants so they can appear in
 * annotation arguments. Room binds :loginId and :loginIds to method parameters of the same name.
 */
package com.meldabex.goldrushcasino.db

object DBColumnsAndQueries {
    // Queries
    const val SELECT_ALL_FROM_LOGIN_DATA = "SELECT * FROM ${DBConsts.LOGIN_DATA_TABLE_NAME}"
    const val SELECT_ONE_FROM_LOGIN_DATA_BY_ID = "SELECT * FROM ${DBConsts.LOGIN_DATA_TABLE_NAME} WHERE id =:loginId"
    const val SELECT_ALL_FROM_LOGIN_DATA_BY_IDS = "SELECT * FROM ${DBConsts.LOGIN_DATA_TABLE_NAME} WHERE id IN (:loginIds)"
    const val DELETE_ALL_FROM_LOGIN_DATA = "DELETE FROM ${DBConsts.LOGIN_DATA_TABLE_NAME}"
    const val DELETE_ALL_FROM_LOGIN_DATA_BY_IDS = "DELETE FROM ${DBConsts.LOGIN_DATA_TABLE_NAME} WHERE id IN (:loginIds)"
    const val DELETE_ONE_FROM_LOGIN_DATA_BY_ID = "DELETE FROM ${DBConsts.LOGIN_DATA_TABLE_NAME} WHERE id =:loginId"

    /**
     * Newest means the highest id, and at most one row comes back.
     */
    const val SELECT_NEWEST_ONE_FROM_LOGIN_DATA = "SELECT * FROM ${DBConsts.LOGIN_DATA_TABLE_NAME} ORDER BY id DESC LIMIT 1"
}
