/*
 * Copies each non-null observed URL into the debug URL view; null values leave it unchanged.
 */
package com.meldabex.goldrushcasino.view.activity.main

class MainActivityDebugUrlObserver(private val activity: MainActivity) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        if (it != null) activity.binding.debugUrl.text = it }
}
