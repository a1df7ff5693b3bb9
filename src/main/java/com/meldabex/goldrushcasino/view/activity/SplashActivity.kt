/*
 * Chooses the first real screen at launch. onCreate first passes any incoming link containing
 * "smart.link" to KochavaManager, then starts the next activity and finishes itself. Dev builds go
 * to environment selection. Other builds first record the "regulator" or "production" environment
 * through EnvironmentManager and then go to state selection.
 */
package com.meldabex.goldrushcasino.view.activity

import android.content.Intent
import android.os.Bundle

import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrushcasino.manager.KochavaManager
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager
import com.meldabex.goldrushcasino.utils.isDev
import com.meldabex.goldrushcasino.utils.whenProduction
import com.meldabex.goldrushcasino.utils.whenRegulator
import com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentActivity
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
public class SplashActivity : Hilt_SplashActivity() {

    @Inject
    public lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    public lateinit var environmentManager: EnvironmentManager

    @Inject
    public lateinit var kochavaManager: KochavaManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        processKochavaDeeplink()
        startNextActivity()
    }

    private fun processKochavaDeeplink() {
        // A missing intent or missing data URI becomes an empty string, so the contains check is
        // false instead of throwing.
        val data = intent?.dataString ?: ""
        // Only links containing "smart.link" are handed to Kochava; the event is tracked before
        // the link is processed.
        if (data.contains("smart.link")) {
            kochavaManager.trackEventDeepLink(data)
            kochavaManager.processDeeplink(data)
        }
    }

    private fun startNextActivity() {
        val nextActivity =
            if (isDev()) {
                SelectEnvironmentActivity::class.java
            } else {
                // The environment is stored before SelectStateActivity starts. If neither the
                // whenRegulator block nor the whenProduction block runs, nothing is stored here.
                setEnvironmentType()
                SelectStateActivity::class.java
            }
        startActivity(
            Intent(
                this@SplashActivity,
                nextActivity
            )
        )
        finish() // SplashActivity will not be needed anymore -> destroy it
    }

    private fun setEnvironmentType() {
        whenRegulator {
            environmentManager.setSelectedEnvironment("regulator")
        }

        whenProduction {
            environmentManager.setSelectedEnvironment("production")
        }
    }
}
