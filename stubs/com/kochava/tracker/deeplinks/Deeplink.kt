// Stand-in part of the Kochava tracker SDK (com.kochava.tracker is not served here): the result
// of processing one link.
package com.kochava.tracker.deeplinks

class Deeplink internal constructor(
    override val destination: String,
    val input: String
) : DeeplinkApi
