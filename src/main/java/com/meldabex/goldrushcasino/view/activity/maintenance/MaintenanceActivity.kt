package com.meldabex.goldrushcasino.view.activity.maintenance

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.meldabex.goldrush.core.manager.OverrideMaintenance
import com.meldabex.goldrush.resources.databinding.ActivityMaintenanceBinding
import com.meldabex.goldrushcasino.R
import com.meldabex.goldrushcasino.view.activity.BaseActivity
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity() {

    private lateinit var binding: ActivityMaintenanceBinding

    private val viewModel: MaintenanceViewModel by viewModels()

    companion object {
        const val EXTRA_OVERRIDE_MAINTENANCE = "extra_override_maintenance"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Full screen is applied after setContentView, once the window content exists.
        activateFullScreen()
        initView()
        setObservables()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the global config on every resume, so returning to the app can lift maintenance
        // without restarting it.
        viewModel.checkGlobalConfig()
    }

    private fun initView() {
        with(window) {
            statusBarColor = ContextCompat.getColor(context, R.color.statusBarColor2)
            navigationBarColor = ContextCompat.getColor(context, R.color.navigationBarColor2)
        }

        binding.maintenanceText2.text =
            HtmlCompat.fromHtml(getString(R.string.maintenance_text_2), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod the links parsed from the HTML text would not respond to
        // taps.
        binding.maintenanceText2.movementMethod = LinkMovementMethod.getInstance()

        // In debug builds, maintenance can be bypassed when this screen was opened from MainActivity
        debugManager.whenDebug {
            // The override button stays hidden unless the view model reports this screen came from
            // MainActivity.
            if (viewModel.openedFromMainActivity) {
                binding.btnDebugOverrideMaintenance.isVisible = true
                binding.btnDebugOverrideMaintenance.setOnClickListener {
                    // The override flag is written before navigating so MainActivity reads it on
                    // start.
                    sharedPreferencesManager.overrideMaintenance = OverrideMaintenance.TRUE
                    openMainActivity()
                }
            }
        }
    }

    private fun setObservables() {
        with(viewModel) {
            // Only an explicit true navigates; false or null keeps the maintenance screen.
            openSelectStateActivity.observe(this@MaintenanceActivity) { shouldOpen ->
                if (shouldOpen == true) {
                    openSelectStateActivity()
                }
            }
            openMainActivity.observe(this@MaintenanceActivity) { shouldOpen ->
                if (shouldOpen == true) {
                    openMainActivity()
                }
            }
        }
    }

    private fun openMainActivity() {
        val intent = Intent(this@MaintenanceActivity, MainActivity::class.java)
        // Always marks the launch as a maintenance override, whether reached by the debug button
        // or by the observer.
        intent.putExtra(EXTRA_OVERRIDE_MAINTENANCE, true)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so back does not return to
        // maintenance.
        finish()
    }

    private fun openSelectStateActivity() {
        startActivity(Intent(this@MaintenanceActivity, SelectStateActivity::class.java))
        finish()
    }
}
