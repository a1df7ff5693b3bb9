// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config is not
// served here): only the minimum fetch interval, default 12 hours as in the real SDK.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        /**
         * A negative interval is kept as given here; the real SDK's builder throws
         * IllegalArgumentException for it.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply {
            minimumFetchIntervalInSeconds = seconds
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
