/*
 * Returns the activity's own ViewModelStore on every call, so view models kept there are scoped to
 * that activity.
 */
package com.meldabex.goldrushcasino.view.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
