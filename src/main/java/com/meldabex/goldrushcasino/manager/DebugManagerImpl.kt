package com.meldabex.goldrushcasino.manager

import android.app.Activity
import android.os.Bundle
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldabex.goldrush.info.dialog.LicenseDebugDialogFragment
import com.meldabex.goldrush.info.dialog.LocConfirmedDebugDialogFragment
import com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment
import com.meldabex.goldrushcasino.BuildConfig
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Debug means a debuggable build (the dev flavor). The popup switches live for the process and are
 * set from the debug settings dialog.
 */
class DebugManagerImpl @Inject constructor() : DebugManager {

    /**
     * Fixed when the instance is created, and never changed afterwards.
     */
    override val isDebug: Boolean = BuildConfig.DEBUG

    /**
     * Both switches start off and are held only in memory, so a process restart turns them off
     * again.
     */
    override var displayLicensePopup = false
    override var displayPositiveGeocheckPopup = false

    /**
     * Held weakly so this manager does not keep a finished activity alive. The reference is null
     * whenever no FragmentActivity is resumed.
     */
    private var resumedActivity: WeakReference<FragmentActivity>? = null

    override fun whenDebug(f: () -> Unit) {
        if (isDebug) f()
    }

    override fun whenRelease(f: () -> Unit) {
        if (!isDebug) f()
    }

    /**
     * Throws on the caller's thread. When this runs uncaught on the main thread, the process dies.
     */
    override fun crashApp() {
        throw RuntimeException("Crash requested from the debug settings")
    }

    override fun showLicensePopup(license: String, timestamp: String) = whenDebug {
        if (displayLicensePopup) show(LicenseDebugDialogFragment.newInstance(license, timestamp), TAG_LICENSE_DIALOG)
    }

    override fun showPositiveGeocheckPopup(geolocateIn: String) = whenDebug {
        if (displayPositiveGeocheckPopup) {
            show(LocConfirmedDebugDialogFragment.newInstance(geolocateIn), TAG_GEOCHECK_DIALOG)
        }
    }

    override fun showDebugSettingsDialog(dialogClearLocalStorageListener: () -> Unit) = whenDebug {
        // With no resumed FragmentActivity, the settings dialog is skipped. The app's own package
        // is always installed, so the package lookup below finds it.
        val activity = resumedActivity?.get() ?: return@whenDebug
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        show(
            SettingsDebugDialogFragment.newInstance(
                BuildConfig.FLAVOR,
                packageInfo.versionName ?: "",
                PackageInfoCompat.getLongVersionCode(packageInfo).toInt(),
                dialogClearLocalStorageListener
            ),
            TAG_DEBUG_DIALOG
        )
    }

    /**
     * Shows the dialog over the resumed activity, once per tag; without one (or after its state
     * was saved) nothing is shown.
     */
    private fun show(dialog: DialogFragment, tag: String) {
        // The isStateSaved check avoids the IllegalStateException a commit after
        // onSaveInstanceState would raise. The tag lookup keeps a second copy of the same dialog
        // from stacking.
        val fragmentManager = resumedActivity?.get()?.supportFragmentManager ?: return
        if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag(tag) == null) {
            dialog.show(fragmentManager, tag)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Resuming an activity that is not a FragmentActivity clears the reference, so dialogs are
        // suppressed over it.
        resumedActivity = (activity as? FragmentActivity)?.let { WeakReference(it) }
    }

    override fun onActivityPaused(activity: Activity) {
        // Compared by identity, so a pause from an activity other than the recorded one leaves the
        // reference in place.
        if (resumedActivity?.get() === activity) resumedActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        /**
         * These tags are the duplicate-check keys that show() uses.
         */
        const val TAG_DEBUG_DIALOG = "debug_dialog"
        const val TAG_LICENSE_DIALOG = "debug_license_dialog"
        const val TAG_GEOCHECK_DIALOG = "debug_geocheck_dialog"
    }
}
