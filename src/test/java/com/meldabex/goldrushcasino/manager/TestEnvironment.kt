package com.meldabex.goldrushcasino.manager

import android.content.Context
import com.meldabex.goldrush.core.manager.BiometrySettings
import com.meldabex.goldrush.core.manager.Environment
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.EnvironmentManagerData
import com.meldabex.goldrush.core.manager.EnvironmentManagerImpl_Factory
import com.meldabex.goldrush.core.manager.GeoConfigType
import com.meldabex.goldrush.core.manager.State

/** Preferences and an environment manager as the app builds them, with state "nj" chosen when [choose]. */
internal fun testEnvironment(context: Context, choose: Boolean = true): Pair<SharedPreferencesManagerImpl, EnvironmentManager> {
    // Every test uses the same file name; Robolectric gives each test a fresh application, so
    // nothing stored carries over.
    val prefs = SharedPreferencesManagerImpl(context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE))
    // Built through the generated factory, the way the injector builds it.
    val env = EnvironmentManagerImpl_Factory.newInstance(
        EnvironmentManagerData(listOf(Environment("production", "", "https://federal-pam.test/"))), prefs
    )
    // States are set before an environment and a state are selected.
    env.states = listOf(
        State(
            "nj", "New Jersey", true, true, "https://casino.test/", "https://portal.test/", "https://federal.test/portal",
            "https://pam.test/", "client-1", BiometrySettings(false, false), GeoConfigType.DEFAULT,
            false, true, false, false, false, listOf()
        )
    )
    env.setSelectedEnvironment("production")
    // With choose false no state is selected, which is how handlers are tested before a state is
    // chosen.
    if (choose) env.setSelectedState("nj")
    return prefs to env
}
