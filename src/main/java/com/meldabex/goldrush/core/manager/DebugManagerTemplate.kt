/*
 * Runs blocks by build type, holds two popup flags, and can crash the app.
 */
package com.meldabex.goldrush.core.manager

interface DebugManagerTemplate {

    fun whenDebug(f: () -> Unit)
    fun whenRelease(f: () -> Unit)

    var displayLicensePopup: Boolean
    var displayPositiveGeocheckPopup: Boolean

    fun crashApp()

}
