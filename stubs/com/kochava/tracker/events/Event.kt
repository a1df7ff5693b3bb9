// Stand-in for the Kochava tracker SDK's Event (com.kochava.tracker is not served here): send()
// hands the event to the tracker's in-memory queue.
package com.kochava.tracker.events

import com.kochava.tracker.Tracker

class Event private constructor(val eventName: String) {

    private var eventUri: String? = null

    val uri: String?
        get() = eventUri

    fun setUri(uri: String): Event = apply { eventUri = uri }

    fun send() {
        Tracker.getInstance().send(this)
    }

    companion object {
        @JvmStatic
        fun buildWithEventType(eventType: EventType): Event = Event(eventType.eventName)
    }
}
