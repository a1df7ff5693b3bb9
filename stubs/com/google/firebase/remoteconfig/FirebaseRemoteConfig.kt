// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// here serves. Values come from the defaults the caller sets and from RemoteConfigTemplateStore,
// an in-memory "server" template; fetch copies the template (at most once per minimum fetch
// interval), activate makes the fetched values the active ones, and a published template change
// reaches the realtime listeners.
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.WeakHashMap

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var lastFetchMillis = 0L
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private val updateListeners = mutableListOf<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /**
     * Takes the template unless the last fetch is younger than the minimum fetch interval, in
     * which case the cached fetch stays.
     */
    fun fetch(): Task<Void> {
        val now = System.currentTimeMillis()
        if (fetched == null || now - lastFetchMillis >= settings.minimumFetchIntervalInSeconds * 1000) {
            fetched = RemoteConfigTemplateStore.template()
            lastFetchMillis = now
        }
        return Tasks.forResult(null)
    }

    /**
     * True when fetched values were activated, false when there was nothing new to activate.
     */
    fun activate(): Task<Boolean> {
        val values = fetched
        if (values == null || values == active) return Tasks.forResult(false)
        active = values
        return Tasks.forResult(true)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().continueWithTask { activate() }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean {
        // A value not in TRUE_VALUES gives false here; the SDK then falls back to the default.
        val value = (active[key] ?: defaults[key] ?: return DEFAULT_VALUE_FOR_BOOLEAN).trim().lowercase()
        return when (value) {
            in TRUE_VALUES -> true
            else -> DEFAULT_VALUE_FOR_BOOLEAN
        }
    }

    /**
     * An unparsable active value gives 0 here, where the SDK falls back to the default.
     */
    fun getLong(key: String): Long =
        (active[key] ?: defaults[key])?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        synchronized(updateListeners) { updateListeners.add(listener) }
        return ConfigUpdateListenerRegistration {
            synchronized(updateListeners) { updateListeners.remove(listener) }
        }
    }

    /**
     * A template change is fetched at once (not activated) and reported on the main thread with
     * the keys that differ from the active values.
     */
    internal fun onTemplatePublished(template: Map<String, String>) {
        val listeners = synchronized(updateListeners) { updateListeners.toList() }
        if (listeners.isEmpty()) return
        fetched = template
        lastFetchMillis = System.currentTimeMillis()
        val updatedKeys = (template.keys + active.keys).filter { template[it] != active[it] }.toSet()
        if (updatedKeys.isEmpty()) return
        Handler(Looper.getMainLooper()).post {
            listeners.forEach { it.onUpdate(ConfigUpdate(updatedKeys)) }
        }
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        private val instances = WeakHashMap<FirebaseApp, FirebaseRemoteConfig>()

        /**
         * One instance per FirebaseApp; like the real SDK it needs the default app initialised.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = synchronized(instances) {
            instances.getOrPut(app) { FirebaseRemoteConfig().also { RemoteConfigTemplateStore.register(it) } }
        }
    }
}
