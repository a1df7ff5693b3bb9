/*
 * Adds two preset BiometrySettings through the companion: default turns both flags off, and
 * complicated turns both on. Each access builds a new instance.
 */
@file:JvmName("EnvironmentManagerKt")

package com.meldabex.goldrush.core.manager

val BiometrySettings.Companion.default
    get() = BiometrySettings(
        isPinRequired = false,
        logOutOnFreshStart = false
    )

val BiometrySettings.Companion.complicated
    get() = BiometrySettings(
        isPinRequired = true,
        logOutOnFreshStart = true
    )
