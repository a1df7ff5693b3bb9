package com.meldabex.goldrushcasino.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.kochava.tracker.engagement.Engagement
import com.zenvoto.Zenvoto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipicoFirebaseMessagingServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aNewTokenGoesToBothAndAMessageToItsOwner() {
        // The service as Android starts it, injected by the app's component; App started Kochava and Zenvoto.
        val service = Robolectric.buildService(TipicoFirebaseMessagingService::class.java).create().get()

        // One token reaches both Zenvoto and Kochava.
        service.onNewToken("token-1")
        // A message keyed "kochava" is not Zenvoto's and posts no notification, so only "Bonus"
        // appears below.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(mapOf("kochava" to "{}")).build())
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm").setMessageId("m-1").setData(
                mapOf("zenvoto_msg" to "true", "title" to "Bonus", "body" to "Today only", "channel_id" to "1009")
            ).build()
        )
        // Notifications are posted through the main looper, so it is run before checking them.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("token-1", Zenvoto.getPush().pushToken)
        assertEquals("token-1", Engagement.getInstance().pushToken)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf("Bonus"), notifications.map { it.extras.getString("android.title") })
    }
}
