package com.meldabex.goldrushcasino.manager

/**
 * DEFAULT links load in the main WebView; EXTERNAL ones open in the external URL dialog.
 */
enum class DeeplinkType { DEFAULT, EXTERNAL }
