package com.meldabex.goldrushcasino.manager

import androidx.lifecycle.MutableLiveData

/**
 * Holds the pending deep link route; the SDK handlers set it and MainActivity opens it, then
 * sets it back to null.
 */
interface DeeplinkManager {
    /**
     * Null means no route is pending.
     */
    val deepLinkRoute: MutableLiveData<DeepLinkRoute?>
}
