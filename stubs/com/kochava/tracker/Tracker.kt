// Stand-in for the Kochava tracker SDK (com.kochava.tracker), which no registry here serves. It
// keeps a device id per install, queues events in memory, and processes deep links without the
// attribution server: a link's "destination" query parameter, else the link itself, is handed
// back on the main thread.
package com.kochava.tracker

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.kochava.tracker.deeplinks.Deeplink
import com.kochava.tracker.deeplinks.ProcessedDeeplinkListener
import com.kochava.tracker.deviceid.RetrievedDeviceIdListener
import com.kochava.tracker.events.Event
import java.util.UUID

class Tracker private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var deviceId: String? = null
    private val pendingDeviceIdListeners = mutableListOf<RetrievedDeviceIdListener>()
    private val sent = mutableListOf<Event>()

    /**
     * Stand-in only: the app GUID the tracker was started with, null before start.
     */
    var appGuid: String? = null
        private set

    /**
     * The device id is made once per install and kept in the app's preferences.
     */
    @Synchronized
    fun startWithAppGuid(context: Context, appGuid: String) {
        if (this.appGuid != null) return
        this.appGuid = appGuid
        val prefs = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val id = prefs.getString(KEY_DEVICE_ID, null)
            ?: ("KA" + UUID.randomUUID().toString().replace("-", "")).also {
                prefs.edit().putString(KEY_DEVICE_ID, it).apply()
            }
        deviceId = id
        pendingDeviceIdListeners.forEach { listener -> mainHandler.post { listener.onRetrievedDeviceId(id) } }
        pendingDeviceIdListeners.clear()
    }

    /**
     * Answers on the main thread; before start the listener waits for it.
     */
    @Synchronized
    fun retrieveDeviceId(listener: RetrievedDeviceIdListener) {
        val id = deviceId
        if (id == null) pendingDeviceIdListeners.add(listener) else mainHandler.post { listener.onRetrievedDeviceId(id) }
    }

    /**
     * No server resolves smart links here, so the timeout never runs out: the answer is posted
     * at once.
     */
    fun processDeeplink(path: String, timeoutSeconds: Double, listener: ProcessedDeeplinkListener) {
        val destination = if (path.isBlank()) "" else {
            val uri = Uri.parse(path)
            (if (uri.isHierarchical) uri.getQueryParameter(PARAM_DESTINATION) else null) ?: path
        }
        mainHandler.post { listener.onProcessedDeeplink(Deeplink(destination, path)) }
    }

    internal fun send(event: Event) {
        synchronized(sent) { sent.add(event) }
    }

    /**
     * Stand-in only: the events sent so far, oldest first.
     */
    val sentEvents: List<Event>
        get() = synchronized(sent) { sent.toList() }

    companion object {
        private const val PREFERENCES = "kochava_tracker"
        private const val KEY_DEVICE_ID = "device_id"
        private const val PARAM_DESTINATION = "destination"
        private val instance = Tracker()

        @JvmStatic
        fun getInstance(): Tracker = instance
    }
}
