package com.meldabex.goldrushcasino.service

import com.google.firebase.messaging.RemoteMessage
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrushcasino.manager.KochavaManager
import com.meldabex.goldrushcasino.manager.ZenvotoManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Push entry point: a new token goes to both Zenvoto and Kochava; a message goes to Zenvoto when
 * it is Zenvoto's own, otherwise to Kochava.
 */
@AndroidEntryPoint
class TipicoFirebaseMessagingService : Hilt_TipicoFirebaseMessagingService() {

    @Inject
    lateinit var environmentManager: EnvironmentManager

    @Inject
    lateinit var zenvotoManager: ZenvotoManager

    @Inject
    lateinit var kochavaManager: KochavaManager

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("PUSH_TOKEN new token")
        // Both managers get every new token, because messages from either one are handled below.
        zenvotoManager.zenvotoPushSetPushToken(token)
        kochavaManager.kochavaPushSetPushToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Anything not recognised as Zenvoto's goes to Kochava, including a message that neither
        // of them sent.
        if (zenvotoManager.isZenvotoMessage(remoteMessage)) {
            zenvotoManager.handleZenvotoMessage(remoteMessage)
        } else {
            kochavaManager.handleKochavaMessage(remoteMessage)
        }
    }
}
