package com.meldabex.goldrushcasino.manager

import android.app.Application
import com.meldabex.goldrush.core.manager.DebugManagerTemplate

/**
 * Debug-build switches and the debug dialogs. The dialogs are shown over the resumed activity,
 * which the manager learns as the application's activity lifecycle callbacks.
 */
interface DebugManager : DebugManagerTemplate, Application.ActivityLifecycleCallbacks {
    /**
     * Set from the build, so it cannot change at runtime.
     */
    val isDebug: Boolean

    /**
     * In DebugManagerImpl, these do nothing in release builds or when no FragmentActivity is
     * resumed.
     */
    fun showLicensePopup(license: String, timestamp: String)
    fun showPositiveGeocheckPopup(geolocateIn: String)
    fun showDebugSettingsDialog(dialogClearLocalStorageListener: () -> Unit)
}
