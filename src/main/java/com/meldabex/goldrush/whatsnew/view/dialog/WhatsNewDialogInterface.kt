/*
 * Implemented by the hosting activity to open a page's link.
 */
package com.meldabex.goldrush.whatsnew.view.dialog

interface WhatsNewDialogInterface {
    fun openWhatsNewUrl(url: String)
}
