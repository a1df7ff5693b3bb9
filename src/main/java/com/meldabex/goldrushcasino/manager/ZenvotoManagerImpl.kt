/*
 * Configures the Zenvoto SDK for the current build flavor and connects it to ZenvotoEventHandler.
 * zenvotoInit sets up the SDK with the flavor's app code, creates the notification channel and
 * registers the same handler for in-app and push events. Push messages and inline events then
 * reach that handler, and contacts are bound under a flavor-specific field id.
 */
package com.meldabex.goldrushcasino.manager

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zenvoto.Zenvoto
import com.zenvoto.config.ZenvotoConfig
import com.zenvoto.service.ZenvotoFirebaseMessagingServiceUtils
import com.google.firebase.messaging.RemoteMessage
import com.meldabex.goldrushcasino.utils.FlavorType
import com.meldabex.goldrushcasino.utils.flavorType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class ZenvotoManagerImpl @Inject constructor(
    @ApplicationContext
    private val appContext: Context,
    private val eventHandler: ZenvotoEventHandler
) :
    ZenvotoManager {

    override fun zenvotoInit() {
        val zenvotoCode = when (flavorType) {
            FlavorType.PRODUCTION -> ZENVOTO_CODE_PROD
            FlavorType.REGULATOR -> ZENVOTO_CODE_REG
            FlavorType.DEV -> ZENVOTO_CODE_DEV
        }
        // The injected context is cast to Application, so it must be the application context.
        Zenvoto.setup(ZenvotoConfig(appContext as Application, zenvotoCode))
        createZenvotoNotificationChannel()
        Zenvoto.getInApp().setEventHandler(eventHandler)
        Zenvoto.getPush().setNotificationEventHandler(eventHandler)
    }

    override fun zenvotoPushSetPushToken(token: String) {
        Zenvoto.getPush().setPushToken(token)
    }

    private fun createZenvotoNotificationChannel() {
        // Channels exist only from Android 8.0. The id doubles as the visible channel name, and
        // repeating the call with the same id creates no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    ZENVOTO_NOTIFICATION_CHANNEL_ID,
                    ZENVOTO_NOTIFICATION_CHANNEL_ID,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            val notificationManager = appContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun zenvotoSetContact(contactId: String) {
        // REGULATOR and DEV share the same field id.
        val fieldId = when (flavorType) {
            FlavorType.PRODUCTION -> ZENVOTO_FIELD_ID_PROD
            FlavorType.REGULATOR -> ZENVOTO_FIELD_ID_REG
            FlavorType.DEV -> ZENVOTO_FIELD_ID_DEV
        }
        Zenvoto.setContact(fieldId, contactId)
    }

    override fun isZenvotoMessage(remoteMessage: RemoteMessage): Boolean {
        // Only the message's data map is checked.
        return ZenvotoFirebaseMessagingServiceUtils.isMobileEngageMessage(remoteMessage.data)
    }

    override fun handleZenvotoMessage(remoteMessage: RemoteMessage): Boolean {
        // The SDK's result is returned unchanged.
        return ZenvotoFirebaseMessagingServiceUtils.handleMessage(appContext, remoteMessage)
    }

    override fun triggerOverlayEvent() {
        // Fires the overlay in-app event with no attributes.
        Zenvoto.trackCustomEvent(
            ZENVOTO_EVENT_OVERLAY_IN_APP, mapOf()
        )
    }

    @Throws(JSONException::class)
    override fun handleZenvotoInlineEvent(property: String?, json: JSONObject) {
        // A null property becomes an empty name, which matches no branch in handleEvent, so only
        // logging happens. A missing or non-object payload entry throws JSONException.
        eventHandler.handleEvent(appContext, property ?: "", json.getJSONObject("payload"))
    }


    companion object {
        const val ZENVOTO_NOTIFICATION_CHANNEL_ID = "1009"
        private const val ZENVOTO_CODE_PROD = "YOUR_ZENVOTO_APP_CODE_PROD"
        private const val ZENVOTO_CODE_REG = "YOUR_ZENVOTO_APP_CODE_REG"
        private const val ZENVOTO_CODE_DEV = "YOUR_ZENVOTO_APP_CODE_DEV"
        const val ZENVOTO_EVENT_INLINE_TOP_IN_APP = "CasinoTopViewId"
        const val ZENVOTO_EVENT_INLINE_BOTTOM_IN_APP = "CasinoBottomViewId"
        private const val ZENVOTO_EVENT_OVERLAY_IN_APP = "Casino"
        const val ZENVOTO_FIELD_ID_PROD = 412
        const val ZENVOTO_FIELD_ID_REG = 411
        const val ZENVOTO_FIELD_ID_DEV = 411
    }
}
