/*
 * Closed set of connection outcomes; only ErrorOccurred carries data, its error text.
 */
package com.meldabex.goldrushcasino.view.activity.main

sealed class ConnectionState {
    object Online : ConnectionState()
    object Offline : ConnectionState()
    object TimeOut : ConnectionState()
    data class ErrorOccurred(val errorText: String) : ConnectionState()
}
