// Stand-in for the Zenvoto SDK's in-app part (com.zenvoto is not served here): holds the handler
// for in-app message events.
package com.zenvoto.inapp

import com.zenvoto.mobileengage.api.event.EventHandler

class InAppApi internal constructor() {
    @Volatile
    private var handler: EventHandler? = null

    val eventHandler: EventHandler?
        get() = handler

    fun setEventHandler(eventHandler: EventHandler) {
        handler = eventHandler
    }
}
