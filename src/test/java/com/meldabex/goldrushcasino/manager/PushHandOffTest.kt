package com.meldabex.goldrushcasino.manager

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.kochava.tracker.engagement.Engagement
import com.zenvoto.Zenvoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What TipicoFirebaseMessagingService does with a new token and a message, through the managers. */
@RunWith(RobolectricTestRunner::class)
class PushHandOffTest {
    private val context = RuntimeEnvironment.getApplication()
    private val deeplinkManager = DeeplinkManagerImpl()
    private val env = testEnvironment(context).second
    private val kochava = KochavaManagerImpl(context, env, deeplinkManager)
    /**
     * Kochava and the Zenvoto handler share one deeplink manager, so a route from a Zenvoto event
     * shows up in deeplinkManager.
     */
    private val zenvoto = ZenvotoManagerImpl(context, ZenvotoEventHandler(kochava, deeplinkManager, env))

    @Test
    fun newTokenAndMessagesAreHandedOn() {
        // Both are started first, as at app start, before any token is handed on.
        kochava.kochavaInit()
        zenvoto.zenvotoInit()

        zenvoto.zenvotoPushSetPushToken("token-1")
        kochava.kochavaPushSetPushToken("token-1")
        assertEquals("token-1", Zenvoto.getPush().pushToken)
        assertEquals("token-1", Engagement.getInstance().pushToken)

        // zenvoto_msg marks the message as Zenvoto's and channel_id picks the notification
        // channel; the event's "nj" path "promo" is joined to the state's casino URL.
        val message = RemoteMessage.Builder("sender@fcm").setMessageId("m-1").setData(
            mapOf(
                "zenvoto_msg" to "true", "title" to "Bonus", "body" to "Today only", "channel_id" to "1009",
                "zenvoto_event" to """{"name": "CasinoEvent", "payload": {"nj": "promo"}}"""
            )
        ).build()
        assertTrue(zenvoto.isZenvotoMessage(message))
        assertTrue(zenvoto.handleZenvotoMessage(message))
        // The notification and the route are delivered through the main looper, so it is run
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf("1009"), notifications.map { it.channelId })
        assertEquals(DeepLinkRoute("https://casino.test/promo"), deeplinkManager.deepLinkRoute.value)

        // Without zenvoto_msg the message is not claimed and handling it returns false.
        val other = RemoteMessage.Builder("sender@fcm").setData(mapOf("kochava" to "{}")).build()
        assertFalse(zenvoto.isZenvotoMessage(other))
        assertFalse(zenvoto.handleZenvotoMessage(other))
    }
}
