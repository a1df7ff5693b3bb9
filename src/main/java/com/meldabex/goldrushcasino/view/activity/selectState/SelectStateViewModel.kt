package com.meldabex.goldrushcasino.view.activity.selectState

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordevio.tipicogoldrush.network.AppConst
import com.meldabex.goldrushcasino.BuildConfig
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamService
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager
import com.meldabex.goldrushcasino.utils.isProduction
import com.meldabex.goldrushcasino.view.BaseViewModel
import com.velvetec.precheck.client.VelveTecPreCheckClient
import com.velvetec.precheck.client.VelveTecPreCheckClientListener
import com.velvetec.precheck.exception.DependenciesNotFoundException
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * State selection: loads the state list from the federal PAM configuration, locates the user's
 * state with the pre-geocheck and then either opens the casino, offers the state list, offers a
 * switch to the state the user is in, or shows maintenance when the chosen state is inactive.
 */
@HiltViewModel
class SelectStateViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environmentManager: EnvironmentManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val federalPamService: CommunicationFederalPamService,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val stateSwitcherDisplay = MutableLiveData<Boolean>()
    val changeStateDisplay = MutableLiveData<Boolean>()
    val openNextActivity = MutableLiveData<Boolean>()
    val showMaintenance = MutableLiveData<Boolean>()

    /** State code the pre-geocheck located the user in; empty until it answers. */
    var userStateCode = ""
        private set

    /**
     * decide acts only when both flags are true, because the config and the location answer can
     * arrive in either order.
     */
    private var configLoaded = false
    private var locationDone = false

    fun initData() {
        federalPamService.createService()
        viewModelScope.launch {
            // The network call runs on IO, and the callbacks resume on viewModelScope's main
            // dispatcher, so setting LiveData.value is allowed there.
            withContext(Dispatchers.IO) { federalPamService.getGlobalConfig() }
                .onSuccess { states ->
                    environmentManager.states = states
                    environmentManager.refreshSelectedState()
                    configLoaded = true
                    decide()
                }
                .onFailure {
                    // Decides with the states an earlier answer left, or offers the (empty) list.
                    Timber.e(it, "SELECT_STATE config not loaded")
                    configLoaded = true
                    decide()
                }
        }
    }

    fun performPreGeocheck() {
        val client = try {
            if (isProduction()) {
                VelveTecPreCheckClient(context, BuildConfig.PRECHECK_URL.ifBlank { AppConst.SERVICE_BASE_URL_PRODUCTION },
                    AppConst.A_KEY_PRODUCTION, AppConst.SECRET_KEY_PRODUCTION)
            } else {
                VelveTecPreCheckClient(context, BuildConfig.PRECHECK_URL.ifBlank { AppConst.SERVICE_BASE_URL_DEV },
                    AppConst.A_KEY_DEV, AppConst.SECRET_KEY_DEV)
            }
        } catch (e: DependenciesNotFoundException) {
            Timber.e(e, "SELECT_STATE pre-geocheck unavailable")
            // Without the pre-geocheck library the flow goes on as if location were refused,
            // instead of waiting for an answer that never comes.
            return permissionNotGranted()
        }
        client.check(object : VelveTecPreCheckClientListener {
            override fun onFinish(
                txnId: String?, requestId: String?, userStateCode: String?, userCountryCode: String?,
                operatingStateCode: String?, operatingCountryCode: String?
            ) {
                // Lowercased to match State.code in decide; a null code becomes empty.
                this@SelectStateViewModel.userStateCode = userStateCode.orEmpty().lowercase()
                locationDone()
            }

            override fun onError(errorCode: Int) {
                Timber.d("SELECT_STATE pre-geocheck error $errorCode")
                // An error still counts as a location answer, and userStateCode keeps its earlier
                // value.
                locationDone()
            }
        })
    }

    /** Without location the user's state stays unknown: the stored choice or the list decides. */
    fun permissionNotGranted() {
        userStateCode = ""
        locationDone()
    }

    fun selectState(stateCode: String) {
        environmentManager.setSelectedState(stateCode)
        // This also marks the automatic pick in decide as the user's own choice.
        sharedPreferencesManager.stateSwitchedByUser = true
    }

    private fun locationDone() {
        locationDone = true
        decide()
    }

    /** Runs once both the configuration and the location answer are in. */
    private fun decide() {
        if (!configLoaded || !locationDone) return
        val supported = environmentManager.allSupportedStates
        // Null when the location is unknown or not a supported state.
        val located: State? = supported.firstOrNull { it.code == userStateCode }
        // A stored code that is no longer in the supported list counts as no choice at all.
        val chosen: State? = if (environmentManager.isStateChosen) {
            supported.firstOrNull { it.code == sharedPreferencesManager.selectedState }
        } else null

        // Order matters. An inactive chosen state shows maintenance wherever the user is. For
        // example, with "nj" chosen and active: a location of "pa" offers the switch, and no
        // location opens the casino.
        when {
            chosen != null && !chosen.isActive -> showMaintenance.value = true
            chosen != null && located != null && located.code != chosen.code -> changeStateDisplay.value = true
            chosen != null -> openNextActivity.value = true
            // Only an active located state is picked automatically; an inactive or unknown one
            // leads to the list.
            located != null && located.isActive -> {
                selectState(located.code)
                openNextActivity.value = true
            }
            else -> stateSwitcherDisplay.value = true
        }
    }
}
