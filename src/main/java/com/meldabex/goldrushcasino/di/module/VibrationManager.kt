/*
 * Redeclares the core template's click haptics as the app-level type bound in ManagerModule.
 */
package com.meldabex.goldrushcasino.di.module

import com.meldabex.goldrush.core.manager.VibrationManagerTemplate

interface VibrationManager : VibrationManagerTemplate {
    override fun doubleClickEffect()
    override fun singleClickEffect()
}
