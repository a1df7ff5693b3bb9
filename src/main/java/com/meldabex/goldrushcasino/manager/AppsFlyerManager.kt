/*
 * Declares AppsFlyer initialization, a login event by id, and sending an AppsFlyerFeEvent.
 */
package com.meldabex.goldrushcasino.manager

interface AppsFlyerManager {
    fun sendEventLogin(id: String)
    fun sendEventFe(appsFlyerFeEvent: AppsFlyerFeEvent)
    fun appsFlyerInit()
}
