/*
 * Connects the app to the Kochava SDK singletons: kochavaInit starts the tracker with a GUID
 * picked by build type, and the other methods register push tokens, send deeplink events and fetch
 * the device ID. Deeplinks make a round trip: processDeeplink hands the raw link to the tracker
 * with this object as listener, and onProcessedDeeplink later publishes the resolved destination
 * as a new route on the injected DeeplinkManager.
 */
package com.meldabex.goldrushcasino.manager

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.kochava.tracker.Tracker
import com.kochava.tracker.deeplinks.DeeplinkApi
import com.kochava.tracker.deeplinks.ProcessedDeeplinkListener
import com.kochava.tracker.deviceid.RetrievedDeviceIdListener
import com.kochava.tracker.engagement.Engagement
import com.kochava.tracker.events.Event
import com.kochava.tracker.events.EventType
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrushcasino.utils.isDev
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class KochavaManagerImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    val environmentManager: EnvironmentManager,
    private val deeplinkManager: DeeplinkManager
) : KochavaManager, ProcessedDeeplinkListener {

    companion object {
        /**
         * Timeout value passed with every processDeeplink request to the tracker.
         */
        private const val KOCHAVA_DEEPLINK_TIMEOUT = 7.0

        const val KOCHAVA_GUID_PRODUCTION = "KOCHAVA_APP_GUID_PRODUCTION_PLACEHOLDER"
        const val KOCHAVA_GUID_DEV = "KOCHAVA_APP_GUID_DEV_PLACEHOLDER"
    }

    /**
     * Chosen once, on first read, from isDev(); later reads reuse that value even if isDev() would
     * answer differently.
     */
    private val guid by lazy { if (isDev()) KOCHAVA_GUID_DEV else KOCHAVA_GUID_PRODUCTION }
    override fun getKochavaGuid(): String = guid

    /**
     * Suspends until the tracker's listener delivers the ID, turning the callback API into a plain
     * return value; it never resumes if the listener is not called.
     */
    override suspend fun getKochavaDeviceId(): String {
        return suspendCoroutine {
            Tracker.getInstance()
                .retrieveDeviceId(RetrievedDeviceIdListener { deviceId -> it.resume(deviceId) })
        }
    }

    override fun kochavaInit() {
        Tracker.getInstance().startWithAppGuid(appContext, getKochavaGuid())
    }

    override fun kochavaPushSetPushToken(token: String) {
        Engagement.getInstance().registerPushToken(token)
    }

    override fun processDeeplink(deeplink: String) {
        Tracker.getInstance()
            .processDeeplink(deeplink, KOCHAVA_DEEPLINK_TIMEOUT, this)
    }

    override fun onProcessedDeeplink(deeplink: DeeplinkApi) {
        Timber.d("KOCHAVA_DEEPLINK destination: ${deeplink.destination}")
        // Assigning a new DeepLinkRoute replaces any previous one, so only the latest resolved
        // destination is held there.
        deeplinkManager.deepLinkRoute.value = DeepLinkRoute(deeplink.destination)
    }

    override fun trackEventDeepLink(deeplink: String) {
        Event.buildWithEventType(EventType.DEEPLINK).setUri(deeplink).send()
    }

    override fun handleKochavaMessage(remoteMessage: RemoteMessage) {
        val payload = remoteMessage.data["kochava"]
        val jsonData = remoteMessage.data["silent"]
    }
}
