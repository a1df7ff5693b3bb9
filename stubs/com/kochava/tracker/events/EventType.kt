// Stand-in for the Kochava tracker SDK's standard event types (com.kochava.tracker is not served
// here): only the one this app sends.
package com.kochava.tracker.events

enum class EventType(val eventName: String) {
    DEEPLINK("_Deeplink")
}
