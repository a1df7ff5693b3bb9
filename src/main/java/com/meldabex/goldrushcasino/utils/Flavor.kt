package com.meldabex.goldrushcasino.utils

import com.meldabex.goldrushcasino.BuildConfig

/**
 * The build flavor, set by the build (-Dflavor=production|regulator|dev, production by default)
 * in BuildConfig.FLAVOR.
 */
enum class FlavorType { PRODUCTION, REGULATOR, DEV }

/**
 * Only "dev" and "regulator" are matched, so any other flavor string counts as production and runs
 * whenProduction blocks.
 */
val flavorType: FlavorType
    get() = when (BuildConfig.FLAVOR) {
        "dev" -> FlavorType.DEV
        "regulator" -> FlavorType.REGULATOR
        else -> FlavorType.PRODUCTION
    }

fun isDev(): Boolean = flavorType == FlavorType.DEV

fun isProduction(): Boolean = flavorType == FlavorType.PRODUCTION

fun whenProduction(f: () -> Unit) {
    if (flavorType == FlavorType.PRODUCTION) f()
}

fun whenRegulator(f: () -> Unit) {
    if (flavorType == FlavorType.REGULATOR) f()
}
