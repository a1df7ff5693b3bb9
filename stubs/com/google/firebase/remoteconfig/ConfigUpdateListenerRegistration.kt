// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (firebase-config is not
// served here): remove() stops the realtime updates to that listener.
package com.google.firebase.remoteconfig

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}
