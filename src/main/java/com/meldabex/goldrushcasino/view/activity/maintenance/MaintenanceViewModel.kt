/*
 * Fetches the global configuration on a background thread, stores the returned states in the
 * environment manager, and then tells the observing screen where to go by setting one of two
 * LiveData flags. Work starts only when checkGlobalConfig is called. Only a successful response
 * produces a signal. Whether the main screen or state selection is signalled depends on
 * openedFromMainActivity, which is read once from the manager's isStateChosen when the view model
 * is built.
 */
package com.meldabex.goldrushcasino.view.activity.maintenance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamService
import com.meldabex.goldrushcasino.view.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    private val environmentManager: EnvironmentManager,
    private val federalPamService: CommunicationFederalPamService,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Read once at construction; later changes to isStateChosen do not reach this field unless it
     * is reassigned.
     */
    var openedFromMainActivity = environmentManager.isStateChosen
    val openSelectStateActivity = MutableLiveData<Boolean>()
    val openMainActivity = MutableLiveData<Boolean>()

    fun checkGlobalConfig() {
        // The service is created before every request, so repeated calls rebuild it each time.
        federalPamService.createService()
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                federalPamService.getGlobalConfig()
            }
            // Only success is handled; on failure neither LiveData is set, so the observer
            // receives no navigation signal.
            response
                .onSuccess(::onGetGlobalConfig)
        }
    }

    private fun onGetGlobalConfig(globalConfig: List<State>) {
        environmentManager.states = globalConfig
        // Refresh must follow the assignment so that environmentManager.state below reflects the
        // new list.
        environmentManager.refreshSelectedState()
        // If the flag is true, let returns Unit, so run is skipped. That means an inactive state
        // emits nothing. If the flag is false, state selection opens only when the config has at
        // least one entry.
        openedFromMainActivity
            .takeIf { it }
            ?.let {
                if (environmentManager.state.isActive) {
                    openMainActivity.value = true
                }
            }
            ?: run {
                if (globalConfig.isNotEmpty()) {
                    openSelectStateActivity.value = true
                }
            }
    }

}
