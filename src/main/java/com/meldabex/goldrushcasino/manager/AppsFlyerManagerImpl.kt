package com.meldabex.goldrushcasino.manager

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * AppsFlyer attribution: a deep link the SDK resolves (direct, or deferred through the first
 * conversion data) becomes the pending DeeplinkManager route.
 */
class AppsFlyerManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deeplinkManager: DeeplinkManager,
    private val sharedPreferencesManager: SharedPreferencesManager
) : AppsFlyerManager, AppsFlyerConversionListener {

    /**
     * Passing this to init makes it the conversion listener. The deep link subscription is set up
     * before start() so that a link resolved during this launch reaches it.
     */
    override fun appsFlyerInit() {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(APPSFLYER_DEV_KEY, this, context)
        appsFlyer.subscribeForDeepLink { result ->
            if (result.status == DeepLinkResult.Status.FOUND) {
                // A FOUND result with no deep link value routes nothing.
                result.deepLink?.deepLinkValue?.let { routeDeepLink(it) }
            } else {
                // Any non-FOUND status is only logged, and the pending route stays as it was.
                Timber.d("APPSFLYER deep link ${result.status}: ${result.error}")
            }
        }
        appsFlyer.start(context)
    }

    override fun sendEventLogin(id: String) {
        // The customer user id is set before the login event is logged, so the event is tied to
        // that user.
        AppsFlyerLib.getInstance().setCustomerUserId(id)
        AppsFlyerLib.getInstance().logEvent(
            context, AFInAppEventType.LOGIN, mapOf(AFInAppEventParameterName.CUSTOMER_USER_ID to id)
        )
    }

    override fun sendEventFe(appsFlyerFeEvent: AppsFlyerFeEvent) {
        AppsFlyerLib.getInstance().logEvent(context, appsFlyerFeEvent.event, appsFlyerFeEvent.toMap())
    }

    /**
     * Only the first conversion data received on this install may carry a deferred deep link.
     */
    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        // The flag is set before looking at the data. A repeat callback cannot route the same
        // deferred link twice, and data without a link still uses up the one chance.
        if (sharedPreferencesManager.appsFlyerConversionDataReceived) return
        sharedPreferencesManager.appsFlyerConversionDataReceived = true
        (data?.get(KEY_DEEP_LINK_VALUE) as? String)?.let { routeDeepLink(it) }
    }

    override fun onConversionDataFail(error: String?) {
        Timber.d("APPSFLYER conversion data failed: $error")
    }

    /**
     * Unlike conversion data, app-open attribution routes on every callback, with no
     * once-per-install flag.
     */
    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        data?.get(KEY_DEEP_LINK_VALUE)?.let { routeDeepLink(it) }
    }

    override fun onAttributionFailure(error: String?) {
        Timber.d("APPSFLYER attribution failed: $error")
    }

    private fun routeDeepLink(link: String) {
        // postValue is used so the call works from any thread. Blank links are dropped. If several
        // links are posted before the main thread runs, only the last one is delivered.
        if (link.isNotBlank()) deeplinkManager.deepLinkRoute.postValue(DeepLinkRoute(link))
    }

    companion object {
        private const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        private const val KEY_DEEP_LINK_VALUE = "deep_link_value"
    }
}
