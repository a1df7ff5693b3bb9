/*
 * Names the database file and the login data table for Room.
 */
package com.meldabex.goldrushcasino.db

object DBConsts {

    const val DATABASE_NAME = "goldrush_database"

    // Table names
    const val LOGIN_DATA_TABLE_NAME = "login_data"

}
