package com.meldabex.goldrush.deposit.view.dialog

/**
 * Implemented by the host activity: the deposit either comes back to the casino site at url, or
 * the user closes the dialog.
 */
interface DepositDialogFragmentListener {
    /**
     * url is the casino-site address the payment pages navigated to.
     */
    fun depositProcessFinished(url: String)
    fun depositProcessClosed()
}
