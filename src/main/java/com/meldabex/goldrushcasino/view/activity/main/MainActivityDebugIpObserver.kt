/*
 * Shows each non-null observed external IP string in the debug view, putting an unknown-address
 * message in its place when the string is blank.
 */
package com.meldabex.goldrushcasino.view.activity.main

import com.meldabex.goldrushcasino.R

class MainActivityDebugIpObserver(private val activity: MainActivity) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        if (it != null)
            activity.binding.debugIpExternal.text =
                it.ifBlank { activity.getString(R.string.dialog_ip_address_unknown) }
    }
}
