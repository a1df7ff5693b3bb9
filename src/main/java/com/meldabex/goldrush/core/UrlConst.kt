package com.meldabex.goldrush.core

/**
 * Holds URL constants shared across the core package.
 */
object UrlConst {
    // uri for loading blank page
    const val BLANK_URL = "about:blank"
}
