// Stand-in for the Kochava engagement (push) module (com.kochava.tracker is not served here): the
// registered push token is kept in memory.
package com.kochava.tracker.engagement

class Engagement private constructor() {

    /**
     * Stand-in only: the last token registered, null before any.
     */
    @Volatile
    var pushToken: String? = null
        private set

    fun registerPushToken(token: String) {
        pushToken = token
    }

    companion object {
        private val instance = Engagement()

        @JvmStatic
        fun getInstance(): Engagement = instance
    }
}
