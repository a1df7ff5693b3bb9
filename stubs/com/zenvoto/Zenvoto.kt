// Stand-in for the Zenvoto mobile engagement SDK (com.zenvoto), which no registry here serves.
// Setup, contact, push token and tracked custom events are kept in memory; the in-app and push
// parts hold the app's event handlers, and push messages are handled by
// ZenvotoFirebaseMessagingServiceUtils.
package com.zenvoto

import com.zenvoto.config.ZenvotoConfig
import com.zenvoto.inapp.InAppApi
import com.zenvoto.push.PushApi

object Zenvoto {
    private val inApp = InAppApi()
    private val push = PushApi()
    private val tracked = mutableListOf<Pair<String, Map<String, String>?>>()

    /**
     * Stand-in only: the configuration of the last setup, null before it.
     */
    @Volatile
    var config: ZenvotoConfig? = null
        private set

    /**
     * Stand-in only: the contact field id and value set, null when no contact is set.
     */
    @Volatile
    var contact: Pair<Int, String>? = null
        private set

    @JvmStatic
    fun setup(config: ZenvotoConfig) {
        this.config = config
    }

    @JvmStatic
    fun getInApp(): InAppApi = inApp

    @JvmStatic
    fun getPush(): PushApi = push

    @JvmStatic
    fun setContact(contactFieldId: Int, contactFieldValue: String) {
        contact = contactFieldId to contactFieldValue
    }

    @JvmStatic
    fun clearContact() {
        contact = null
    }

    @JvmStatic
    fun trackCustomEvent(eventName: String, eventAttributes: Map<String, String>?) {
        synchronized(tracked) { tracked.add(eventName to eventAttributes) }
    }

    /**
     * Stand-in only: the custom events tracked so far, oldest first.
     */
    val trackedEvents: List<Pair<String, Map<String, String>?>>
        get() = synchronized(tracked) { tracked.toList() }
}
