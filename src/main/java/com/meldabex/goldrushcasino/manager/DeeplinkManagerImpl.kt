package com.meldabex.goldrushcasino.manager

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Starts at null, so observers first see that no route is pending.
 */
class DeeplinkManagerImpl @Inject constructor() : DeeplinkManager {
    override val deepLinkRoute = MutableLiveData<DeepLinkRoute?>(null)
}
