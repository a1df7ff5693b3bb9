/*
 * Contract for syncing launcher dynamic shortcuts with current configuration.
 */
package com.meldabex.goldrushcasino.manager

interface ShortcutsManager {

    fun setUpShortcuts()
}
