/*
 * Declares the Kochava contract for setup, push handling, deep links and device identifiers; only
 * getKochavaDeviceId suspends.
 */
package com.meldabex.goldrushcasino.manager

import com.google.firebase.messaging.RemoteMessage

interface KochavaManager {
    fun kochavaInit()
    fun kochavaPushSetPushToken(token: String)
    fun handleKochavaMessage(remoteMessage: RemoteMessage)
    fun trackEventDeepLink(deeplink: String)
    fun processDeeplink(deeplink: String)
    fun getKochavaGuid(): String
    suspend fun getKochavaDeviceId(): String
}
