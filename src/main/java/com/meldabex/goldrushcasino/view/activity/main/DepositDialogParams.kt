/*
 * Holds a deposit target URL with its string key–value parameters.
 */
package com.meldabex.goldrushcasino.view.activity.main

data class DepositDialogParams(val url: String, val params: HashMap<String, String>)
