/*
 * Read side of remote configuration: per-state values and flags, plus a setup that starts a fetch
 * and a single listener slot for its completion.
 */
package com.meldabex.goldrushcasino.manager

import com.meldabex.goldrushcasino.view.activity.BaseActivity

interface RemoteConfigManager {

    val whatsNewItems: String
    val shortcuts: List<ShortcutData>
    var ignorePreCheck: Boolean
    var injectMobileConfig: Boolean
    var injectMobileConfigPortal: Boolean

    fun setup(activity: BaseActivity)
    fun setOnFetchCompletedListener(listener: () -> Unit)
    fun resetOnFetchCompletedListener()
}
