/*
 * Contract for overriding maintenance, restarting the main activity or the app, and switching
 * state by code.
 */
package com.meldabex.goldrush.info.dialog

interface SettingsDebugDialogFragmentInterface {
    fun overrideMaintenance()
    fun restartMainActivity()
    fun restartApp()
    fun switchState(stateCode: String)
}
