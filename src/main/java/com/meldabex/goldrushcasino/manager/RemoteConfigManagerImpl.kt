/*
 * Loads Firebase Remote Config into per-state values, feature flags and an upgrade prompt. setup
 * starts one fetch-and-activate at a time, and real-time updates arrive through onUpdate; both
 * routes end in activate(), which reads every state's keys into maps and may show the upgrade
 * dialog on the stored activity. The completion listener fires once per fetch, on success or
 * failure, and the getters return empty values until activate() has run.
 */
package com.meldabex.goldrushcasino.manager

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.upgrade.dialog.UpgradeDialogFragment
import com.meldabex.goldrushcasino.view.activity.BaseActivity
import javax.inject.Inject

class RemoteConfigManagerImpl @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val environmentManager: EnvironmentManager
) : ConfigUpdateListener, RemoteConfigManager {

    companion object {

        private const val WHATS_NEW_ITEMS = "whatsnew_"
        private const val APP_VERSION = "app_version"
        private const val FORCE_UPGRADE = "force_upgrade"
        private const val PLAY_STORE_PACKAGE_NAME = "us.tipico.casino"
        private const val IGNORE_PRECHECK = "ignorePreCheck"
        private const val INJECT_MOBILE_CONFIG = "inject_mobile_cfg_enable"
        private const val INJECT_MOBILE_CONFIG_PORTAL = "inject_mobile_cfg_enable_portal"
        private const val SHORTCUTS_LIST = "shortcuts_list_"
        /**
         * Lives in the companion, so every instance shares it: while one fetch is pending, setup
         * on any instance starts none.
         */
        private var fetchStarted = false
    }

    override var ignorePreCheck = false
    override var injectMobileConfig = false
    override var injectMobileConfigPortal = false

    private lateinit var activity: BaseActivity
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private val whatsNewItemsMap = mutableMapOf<String, String>()
    private val shortcutsMap = mutableMapOf<String, List<ShortcutData>>()

    private var onFetchCompletedListener: (() -> Unit)? = null

    init {
        // Fetches within 3600 seconds of the last one are served from cached values.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 })
        remoteConfig.addOnConfigUpdateListener(this)
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Activates the delivered values, then re-reads them through activate() whether or not
        // activation succeeded.
        remoteConfig.activate().addOnCompleteListener { activate() }
    }

    override fun setup(activity: BaseActivity) {
        // Stored on every call, even when no fetch starts, so the upgrade dialog uses the most
        // recent activity.
        this.activity = activity
        if(!fetchStarted) {
            fetchStarted = true
            remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        activate()
                    }
                    // Runs on success and failure alike; the fetchStarted check in fetchFinished
                    // keeps the listener from firing twice when the failure listener also runs.
                    fetchFinished()
                }
                .addOnFailureListener {
                    // This listener is not bound to the activity, so a failure still ends the
                    // fetch if the activity-scoped completion listener was dropped at onStop.
                    fetchFinished()
                }
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        // Do nothing
    }

    private fun activate() {
        val stateCodes = environmentManager.allStateCodes

        stateCodes.forEach { code ->
            val whatsNewText = remoteConfig.getString(WHATS_NEW_ITEMS + code)
            whatsNewItemsMap[code] = whatsNewText

            val shortcutsData = remoteConfig.getString(SHORTCUTS_LIST + code)
            val shortcuts = convertToShortcutsData(shortcutsData)
            // A blank shortcuts value leaves the earlier list for that state in place instead of
            // clearing it.
            if (shortcuts.isNotEmpty()) {
                shortcutsMap[code] = shortcuts
            }
        }

        injectMobileConfig = remoteConfig.getBoolean(INJECT_MOBILE_CONFIG)
        injectMobileConfigPortal = remoteConfig.getBoolean(INJECT_MOBILE_CONFIG_PORTAL)
        ignorePreCheck = remoteConfig.getBoolean(IGNORE_PRECHECK)
        val appMustBeUpgraded = remoteConfig.getBoolean(FORCE_UPGRADE)
        val appUpgradeVersion = remoteConfig.getLong(APP_VERSION)
        // Example: a remote app_version of 206 stores 206 and shows the dialog, forced if
        // force_upgrade is true; 205, or a missing key read as 0, shows nothing.
        if (isNewVersionAvailable(appUpgradeVersion) && !notNowUpdateClicked()) {
            sharedPreferencesManager.appVersionUpdated = appUpgradeVersion.toInt()
            displayUpgradeDialog(appMustBeUpgraded)
        }
    }

    private fun fetchFinished() {
        if (!fetchStarted) return
        onFetchCompletedListener?.invoke()
        // Cleared after the listener runs, so a setup call made inside the listener starts no
        // second fetch.
        fetchStarted = false
    }

    override fun setOnFetchCompletedListener(listener: () -> Unit) {
        onFetchCompletedListener = listener
    }

    override fun resetOnFetchCompletedListener() {
        onFetchCompletedListener = null
    }

    private fun isNewVersionAvailable(appVersionInt: Long): Boolean {
        return appVersionInt > 205L
    }

    private fun convertToShortcutsData(json: String): List<ShortcutData> {
        return if (json.isBlank()) listOf()
        else Gson().fromJson(json, object : TypeToken<List<ShortcutData>>() {}.type)
    }

    private fun notNowUpdateClicked(): Boolean {
        return sharedPreferencesManager.notNowUpdateClicked
    }

    private fun displayUpgradeDialog(upgradeForced: Boolean) {
        // Guards against activate() running through onUpdate before any setup call has stored an
        // activity.
        if (!::activity.isInitialized) return
        val supportFragmentManager = activity.supportFragmentManager
        // Shows only while fragment state is unsaved, because committing after that throws,
        // outside state-selection screens, and when no dialog with this tag is already added.
        if (!supportFragmentManager.isStateSaved
            && currentActivityShouldDisplayUpgradeDialog()
            && supportFragmentManager.findFragmentByTag("upgrade_dialog") == null
        ) {
            UpgradeDialogFragment.newInstance(upgradeForced, PLAY_STORE_PACKAGE_NAME).show(
                supportFragmentManager, "upgrade_dialog"
            )
        }
    }

    private fun currentActivityShouldDisplayUpgradeDialog(): Boolean {
        // Matches on the runtime class's simple name, so any activity whose name contains
        // SelectState is excluded.
        val activityType = activity::class.java
        return (!activityType.simpleName.contains("SelectState"))
    }

    override val whatsNewItems: String
        get() = whatsNewItemsMap[environmentManager.state.code] ?: ""
    override val shortcuts: List<ShortcutData>
        get() = shortcutsMap[environmentManager.state.code] ?: convertToShortcutsData("")
}
