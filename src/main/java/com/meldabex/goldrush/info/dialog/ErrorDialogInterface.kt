/*
 * Callbacks for error-dialog actions; ErrorsViewHolder fires only youtubeLinkClicked and
 * sendEmailClicked.
 */
package com.meldabex.goldrush.info.dialog

interface ErrorDialogInterface {
    fun youtubeLinkClicked(youtubeUrl: String)
    fun sendEmailClicked()
    fun logOut()
    fun tryAgain()
    fun cancel()
    fun limitedAccess()
}
