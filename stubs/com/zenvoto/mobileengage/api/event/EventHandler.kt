// Stand-in for the Zenvoto SDK's EventHandler (com.zenvoto is not served here): receives the
// named events of in-app messages and push notifications.
package com.zenvoto.mobileengage.api.event

import android.content.Context
import org.json.JSONObject

interface EventHandler {
    fun handleEvent(context: Context, eventName: String, payload: JSONObject?)
}
