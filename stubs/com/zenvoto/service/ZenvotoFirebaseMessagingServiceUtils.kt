// Stand-in for the Zenvoto SDK's messaging-service helpers (com.zenvoto is not served here). A
// Zenvoto message carries "zenvoto_msg" in its data; handling it shows its title/body as a
// notification (channel "channel_id" of the data, else the SDK's own) and hands the event of
// "zenvoto_event" ({"name": ..., "payload": {...}}) to the push event handler on the main thread.
package com.zenvoto.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.zenvoto.Zenvoto
import org.json.JSONException
import org.json.JSONObject

object ZenvotoFirebaseMessagingServiceUtils {
    const val KEY_MESSAGE = "zenvoto_msg"
    const val KEY_TITLE = "title"
    const val KEY_BODY = "body"
    const val KEY_CHANNEL_ID = "channel_id"
    const val KEY_EVENT = "zenvoto_event"
    private const val DEFAULT_CHANNEL_ID = "zenvoto_default"

    @JvmStatic
    fun isMobileEngageMessage(remoteMessageData: Map<String, String>): Boolean =
        remoteMessageData.containsKey(KEY_MESSAGE)

    /**
     * False when the message is not Zenvoto's; nothing is done with it then.
     */
    @JvmStatic
    fun handleMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        if (!isMobileEngageMessage(data)) return false
        val title = data[KEY_TITLE]
        val body = data[KEY_BODY]
        if (!title.isNullOrEmpty() || !body.isNullOrEmpty()) {
            showNotification(context, data[KEY_CHANNEL_ID], title, body, remoteMessage.messageId)
        }
        data[KEY_EVENT]?.let { handOnEvent(context, it) }
        return true
    }

    private fun handOnEvent(context: Context, eventJson: String) {
        val handler = Zenvoto.getPush().notificationEventHandler ?: return
        val event = try {
            JSONObject(eventJson)
        } catch (e: JSONException) {
            return
        }
        val name = event.optString("name")
        if (name.isEmpty()) return
        val payload = event.optJSONObject("payload")
        Handler(Looper.getMainLooper()).post { handler.handleEvent(context.applicationContext, name, payload) }
    }

    private fun showNotification(context: Context, channelId: String?, title: String?, body: String?, messageId: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = channelId?.takeIf { manager.getNotificationChannel(it) != null } ?: DEFAULT_CHANNEL_ID.also {
            if (manager.getNotificationChannel(it) == null) {
                manager.createNotificationChannel(NotificationChannel(it, it, NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .apply {
                if (launch != null) {
                    setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                }
            }
            .build()
        manager.notify((messageId ?: "$title$body").hashCode(), notification)
    }
}
