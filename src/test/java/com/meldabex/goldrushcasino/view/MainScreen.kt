package com.meldabex.goldrushcasino.view

import android.content.ComponentName
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.meldabex.goldrush.core.manager.BiometrySettings
import com.meldabex.goldrush.core.manager.GeoConfigType
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.geocheck.service.VelveTecService
import com.meldabex.goldrush.servicepam.service.GeoLicenseService
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService
import com.meldabex.goldrushcasino.view.activity.SplashActivity
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen as the app builds it (Hilt component) for the state "nj" of dev-localhost at casino.test. */
fun startMainActivity(biometry: BiometrySettings = BiometrySettings(false, false), biometricEnabled: Boolean = false): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    // The splash activity is set up only to reach its injected environment manager and set the
    // state before MainActivity starts.
    Robolectric.buildActivity(SplashActivity::class.java).setup().get().environmentManager.apply {
        states = listOf(State(
            "nj", "New Jersey", true, true, "https://casino.test/", "https://portal.test/", "https://federal.test/",
            "https://pam.test/", "client-1", biometry, GeoConfigType.DEFAULT, biometricEnabled, false, false, false, false, emptyList()
        ))
        setSelectedEnvironment("dev-localhost")
        setSelectedState("nj")
    }
    // Robolectric doesn't bind services by itself; registering each created service's binder makes
    // bindService for that intent connect to it.
    listOf(GeoLicenseService::class.java, VelveTecService::class.java, GeoLocationVerifyService::class.java).forEach {
        val intent = Intent(app, it)
        val service = Robolectric.buildService(it, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, it), service.onBind(intent))
    }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        // Drains the started-activity queue, so later checks of nextStartedActivity see only
        // activities started by the test.
        while (shadowOf(app).nextStartedActivity != null) Unit // the splash screen's and the start's own
    }
}
