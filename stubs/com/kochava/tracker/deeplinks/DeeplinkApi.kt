// Stand-in for the Kochava tracker SDK's DeeplinkApi (com.kochava.tracker is not served here):
// the processed deep link's destination.
package com.kochava.tracker.deeplinks

interface DeeplinkApi {
    val destination: String
}
