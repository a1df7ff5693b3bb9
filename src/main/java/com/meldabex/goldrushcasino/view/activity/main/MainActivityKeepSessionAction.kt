/*
 * Asks the main activity's view model to keep the session active when invoked.
 */
package com.meldabex.goldrushcasino.view.activity.main

class MainActivityKeepSessionAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.injectKeepSessionActive()
    }
}
