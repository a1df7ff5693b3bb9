/*
 * Two login-related flags; the empty companion lets extension properties add preset instances.
 */
package com.meldabex.goldrush.core.manager

data class BiometrySettings(val isPinRequired: Boolean, val logOutOnFreshStart: Boolean){
    companion object
}
