// Stand-in for the Zenvoto SDK's push part (com.zenvoto is not served here): holds the push token
// and the handler for notification events.
package com.zenvoto.push

import com.zenvoto.mobileengage.api.event.EventHandler

class PushApi internal constructor() {
    @Volatile
    private var token: String? = null

    @Volatile
    private var handler: EventHandler? = null

    val pushToken: String?
        get() = token

    val notificationEventHandler: EventHandler?
        get() = handler

    fun setPushToken(pushToken: String) {
        token = pushToken
    }

    fun setNotificationEventHandler(eventHandler: EventHandler) {
        handler = eventHandler
    }
}
