package com.meldabex.goldrushcasino.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.kochava.tracker.engagement.Engagement
import com.meldabex.goldrushcasino.manager.DeeplinkManagerImpl
import com.meldabex.goldrushcasino.manager.KochavaManagerImpl
import com.meldabex.goldrushcasino.manager.ZenvotoEventHandler
import com.meldabex.goldrushcasino.manager.ZenvotoManagerImpl
import com.meldabex.goldrushcasino.manager.testEnvironment
import com.zenvoto.Zenvoto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TipicoFirebaseMessagingServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aNewTokenGoesToBothAndAMessageToItsOwner() {
        val env = testEnvironment(context).second
        val deeplinks = DeeplinkManagerImpl()
        val kochava = KochavaManagerImpl(context, env, deeplinks).apply { kochavaInit() }
        val zenvoto = ZenvotoManagerImpl(context, ZenvotoEventHandler(kochava, deeplinks, env)).apply { zenvotoInit() }
        val service = TipicoFirebaseMessagingService()
        TipicoFirebaseMessagingService_MembersInjector.injectEnvironmentManager(service, env)
        TipicoFirebaseMessagingService_MembersInjector.injectZenvotoManager(service, zenvoto)
        TipicoFirebaseMessagingService_MembersInjector.injectKochavaManager(service, kochava)

        service.onNewToken("token-1")
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setData(mapOf("kochava" to "{}")).build())
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm").setMessageId("m-1").setData(
                mapOf("zenvoto_msg" to "true", "title" to "Bonus", "body" to "Today only", "channel_id" to "1009")
            ).build()
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("token-1", Zenvoto.getPush().pushToken)
        assertEquals("token-1", Engagement.getInstance().pushToken)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf("Bonus"), notifications.map { it.extras.getString("android.title") })
    }
}
