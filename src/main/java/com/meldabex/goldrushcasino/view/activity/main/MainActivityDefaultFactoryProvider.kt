/*
 * Returns the activity's default ViewModelProvider.Factory on every call, for use wherever a
 * factory producer function is expected.
 */
package com.meldabex.goldrushcasino.view.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityDefaultFactoryProvider(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
