/*
 * Keeps the launcher's dynamic shortcuts in line with the remote-config shortcut list and the
 * current environment state's shortcut flag. setUpShortcuts compares ids with what the system
 * ShortcutManager already holds. It builds new entries through createShortcut, which gets the icon
 * from IconProvider and points the intent at MainActivity. Nothing happens below API 25 or when no
 * ShortcutManager was injected.
 */
package com.meldabex.goldrushcasino.manager

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrushcasino.provider.IconProvider
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ShortcutsManagerImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val remoteConfigManager: RemoteConfigManager,
    private val environmentManager: EnvironmentManager,
    private val iconProvider: IconProvider,
    private val shortcutManager: ShortcutManager?
) : ShortcutsManager {

    override fun setUpShortcuts() {
        val shortcuts = remoteConfigManager.shortcuts
        val shortcutsEnabled = environmentManager.state.isShortcutsEnabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (shortcutsEnabled) {
                // Shortcuts are compared by id only: old [a, b] and new [b, c] disables a and adds
                // c. b is left as it is, even if its label, icon or URL changed in config.
                val oldShortcutsIds = shortcutManager?.dynamicShortcuts?.map { it.id } ?: listOf()
                val newShortcutsIds = shortcuts.map { it.id }
                val oldShortcutsIdsToDisable = oldShortcutsIds.filter { id -> !newShortcutsIds.contains(id) }
                shortcutManager?.disableShortcuts(oldShortcutsIdsToDisable)
                val shortcutsToAdd = shortcuts.filter { !oldShortcutsIds.contains(it.id) }
                shortcutManager?.addDynamicShortcuts(shortcutsToAdd.map { createShortcut(it) })
            } else {
                // With shortcuts turned off for the state, every current dynamic shortcut is
                // disabled.
                val oldShortcutsIds = shortcutManager?.dynamicShortcuts?.map { it.id } ?: listOf()
                shortcutManager?.disableShortcuts(oldShortcutsIds)
            }
        }
    }

    private fun createShortcut(shortcutData: ShortcutData): ShortcutInfo? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val intent = Intent(context, MainActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            // The URL travels in the extra_shortcut extra, so the receiving activity must read
            // that same key.
            intent.putExtra("extra_shortcut", shortcutData.url)
            return ShortcutInfo.Builder(context, shortcutData.id)
                .setShortLabel(shortcutData.label)
                .setIcon(iconProvider.getIcon(shortcutData.icon))
                .setIntent(intent)
                .build()
        }
        // This is not reached from setUpShortcuts, which calls this only inside the same API
        // check.
        return null
    }
}
