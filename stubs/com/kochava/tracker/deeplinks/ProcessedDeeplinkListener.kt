// Stand-in for the Kochava tracker SDK's ProcessedDeeplinkListener (com.kochava.tracker is not
// served here).
package com.kochava.tracker.deeplinks

fun interface ProcessedDeeplinkListener {
    fun onProcessedDeeplink(deeplink: DeeplinkApi)
}
