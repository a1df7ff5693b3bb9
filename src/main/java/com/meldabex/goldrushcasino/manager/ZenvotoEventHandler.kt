/*
 * Turns Zenvoto event names and JSON payloads into deep link routes published on
 * DeeplinkManager.deepLinkRoute, or hands plain deep links to KochavaManager. Casino, portal and
 * federal events share createDeepLink. It picks a payload value by the chosen state and passes it
 * to a builder that prefixes the matching EnvironmentManager URL. External events forward the
 * payload URL untouched and mark the route EXTERNAL.
 */
package com.meldabex.goldrushcasino.manager

import android.content.Context
import android.net.Uri
import com.zenvoto.mobileengage.api.event.EventHandler
import com.meldabex.goldrush.core.manager.EnvironmentManager
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Routes Zenvoto in-app and push events to a deep link route; events with any other name are
 * ignored.
 */
class ZenvotoEventHandler @Inject constructor(
    private val kochavaManager: KochavaManager,
    private val deeplinkManager: DeeplinkManager,
    private val environmentManager: EnvironmentManager
) :
    EventHandler {
    override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
        Timber.d("ZENVOTO_EVENT_NAME + $eventName")
        Timber.d("ZENVOTO_EVENT_PAYLOAD + $payload")
        when (eventName) {
            // A null payload passes an empty string, and a payload without a url key makes
            // getString throw JSONException.
            ZENVOTO_EVENT_NAME_DEEPLINK ->
                kochavaManager.processDeeplink(payload?.getString(ZENVOTO_KEY_URL) ?: "")
            ZENVOTO_EVENT_NAME_PORTAL_EVENT -> createDeepLink(payload) { value ->
                preparePortalLink(value)
            }
            ZENVOTO_EVENT_NAME_FEDERAL_EVENT -> createDeepLink(payload) { value ->
                prepareFederalLink(value)
            }
            ZENVOTO_EVENT_NAME_EXTERNAL_EVENT -> {
                // Keys match url in any letter case. The first match posts the route and returns
                // from handleEvent, and a payload without one posts nothing.
                payload?.keys()?.forEach { key ->
                    if (key.equals(ZENVOTO_KEY_URL, true)) {
                        val url = payload.getString(key)
                        Timber.d("ExternalEvent Link  $url")
                        deeplinkManager.deepLinkRoute.value =
                            DeepLinkRoute(url, DeeplinkType.EXTERNAL)
                        return
                    }
                }
            }
            ZENVOTO_EVENT_NAME_CASINO_EVENT -> createDeepLink(payload) { value ->
                prepareCasinoLink(value)
            }
        }
    }

    @Throws(JSONException::class)
    private fun createDeepLink(payload: JSONObject?, prepareLink: (String?) -> String) {
        // Nothing is posted until a state has been chosen.
        if (environmentManager.isStateChosen) {
            val state = environmentManager.state
            payload?.keys()?.forEach { key ->
                if (state.code.equals(key, true) || key.equals(ZENVOTO_KEY_ALL_STATES, true)) {
                    val url = prepareLink(payload.getString(key))

                    deeplinkManager.deepLinkRoute.value = DeepLinkRoute(url)
                    return
                }
            }
            // No matching key, or a null payload, yields the bare base link for the event type.
            val url = prepareLink(null)
            deeplinkManager.deepLinkRoute.value = DeepLinkRoute(url)
        }
    }

    private fun prepareCasinoLink(value: String? = null): String {
        val url = environmentManager.baseUrl + (value ?: "")
        Timber.d("Casino Link $url")
        return url
    }

    private fun preparePortalLink(value: String? = null): String {
        val url = environmentManager.portalUrl + (value ?: "")
        Timber.d("Portal Link $url")
        return url

    }

    private fun prepareFederalLink(value: String? = null): String {
        // client_id comes from the chosen state and redirect_uri is the base URL. A non-null value
        // is appended to the path without re-encoding, so it appears before the query in the
        // result.
        val url = Uri.parse(environmentManager.federalPortal).buildUpon()
            .appendQueryParameter("client_id", environmentManager.state.clientId)
            .appendQueryParameter("redirect_uri", environmentManager.baseUrl).apply {
                value?.let {
                    appendEncodedPath(it)
                }

            }.build().toString()
        Timber.d("Federal Link $url")
        return url

    }

    companion object {
        const val ZENVOTO_EVENT_NAME_DEEPLINK = "DeepLink"
        const val ZENVOTO_EVENT_NAME_CASINO_EVENT = "CasinoEvent"
        const val ZENVOTO_EVENT_NAME_EXTERNAL_EVENT = "ExternalEvent"
        const val ZENVOTO_EVENT_NAME_PORTAL_EVENT = "PortalEvent"
        const val ZENVOTO_EVENT_NAME_FEDERAL_EVENT = "FederalEvent"
        const val ZENVOTO_KEY_URL = "url"
        const val ZENVOTO_KEY_ALL_STATES = "all"
    }
}
