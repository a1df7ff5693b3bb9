/*
 * Debug screen that lists every environment name from the environment manager. Tapping one stores
 * it as the selected environment and moves on to state selection. Fingerprints are cleared when
 * the choice differs from the saved environment type. A one-shot preference flag can send the user
 * straight to the main screen instead.
 */
package com.meldabex.goldrushcasino.view.activity.selectEnvironment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldabex.goldrush.resources.databinding.ActivityDebugSelectEnvironmentBinding
import com.meldabex.goldrushcasino.R
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectEnvironmentActivity : Hilt_SelectEnvironmentActivity() {

    private lateinit var binding: ActivityDebugSelectEnvironmentBinding

    private lateinit var environmentAdapter: EnvironmentAdapter

    private val viewModel: SelectEnvironmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugSelectEnvironmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The flag is reset before navigating, so only the next launch is skipped. onCreate keeps
        // going afterwards, so the list is still built on the finishing activity.
        if(sharedPreferencesManager.skipSelectEnv) {
            sharedPreferencesManager.skipSelectEnv = false
            openMainActivity()
        }

        activateFullScreen()
        uiInit()
    }

    private fun uiInit() {
        val environments: List<String> = environmentManager.allEnvironmentNames
        environmentAdapter = EnvironmentAdapter(environments, ::openNextActivity)

        binding.environmentRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.environmentRecyclerView.adapter = environmentAdapter

        // The version and build shown are the literal values passed here, not read from the build.
        binding.appDataText.text = getString(
            R.string.app_version_build_text,
            "2.1",
            205
        )
    }

    /**
     * Used as the adapter callback. A null argument skips storing and clearing, and only
     * navigates.
     */
    fun openNextActivity(selectedEnvironment: String? = null) {
        selectedEnvironment?.let {
            // This check runs before setSelectedEnvironment, so it compares against whatever
            // environmentType held at that moment.
            if (it != sharedPreferencesManager.environmentType) {
                viewModel.clearFingerprints()
            }
            environmentManager.setSelectedEnvironment(it)
        }
        startActivity(Intent(this, SelectStateActivity::class.java))
        // Finishing removes this screen, so pressing back from state selection does not return
        // here.
        finish()
    }

    private fun openMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
