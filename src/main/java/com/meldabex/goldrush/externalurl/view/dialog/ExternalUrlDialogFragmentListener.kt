package com.meldabex.goldrush.externalurl.view.dialog

/**
 * Implemented by the host activity: the external page led back to the casino site, which is to be
 * opened in the main WebView.
 */
interface ExternalUrlDialogFragmentListener {
    /**
     * nextUrlToOpen is the casino-site address the external page linked to.
     */
    fun closeExternalDialogFragment(nextUrlToOpen: String)
}
