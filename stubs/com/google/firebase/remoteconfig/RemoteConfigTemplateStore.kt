// Stand-in part of Firebase Remote Config (no such class in the real SDK): the in-memory
// server-side template that FirebaseRemoteConfig fetches from. Runs and tests publish the values
// the console would hold.
package com.google.firebase.remoteconfig

import java.lang.ref.WeakReference

object RemoteConfigTemplateStore {
    private var values: Map<String, String> = emptyMap()
    private val clients = mutableListOf<WeakReference<FirebaseRemoteConfig>>()

    /**
     * Replaces the whole template; clients with realtime listeners hear about the changed keys.
     */
    fun publish(template: Map<String, Any>) {
        val published = template.mapValues { it.value.toString() }
        val live = synchronized(this) {
            values = published
            clients.removeAll { it.get() == null }
            clients.mapNotNull { it.get() }
        }
        live.forEach { it.onTemplatePublished(published) }
    }

    @Synchronized
    internal fun template(): Map<String, String> = values

    @Synchronized
    internal fun register(client: FirebaseRemoteConfig) {
        clients.add(WeakReference(client))
    }
}
