/*
 * Callbacks a page hands back to its host: a tap on either side, or the more button with an item
 * id.
 */
package com.meldabex.goldrush.whatsnew.view.dialog

interface WhatsNewAdapterInterface {
    fun leftSideClicked()
    fun rightSideClicked()
    fun buttonClicked(id: Int)
}
