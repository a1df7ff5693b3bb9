package com.meldabex.goldrushcasino.manager

import com.google.firebase.messaging.RemoteMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * Wraps Zenvoto setup, push token, message handling and contact binding for the app.
 */
interface ZenvotoManager {
    fun zenvotoInit()

    fun zenvotoPushSetPushToken(token: String)

    fun isZenvotoMessage(remoteMessage: RemoteMessage): Boolean

    fun handleZenvotoMessage(remoteMessage: RemoteMessage): Boolean

    fun triggerOverlayEvent()

    /**
     * Throws when the JSON has no "payload" object.
     */
    @Throws(JSONException::class)
    fun handleZenvotoInlineEvent(property: String?, json: JSONObject)

    fun zenvotoSetContact(contactId: String)
}
