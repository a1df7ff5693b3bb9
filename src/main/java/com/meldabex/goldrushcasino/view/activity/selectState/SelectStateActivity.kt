/*
 * Decides on launch whether a location-based pre-geocheck can run, then reacts to four boolean
 * LiveData flags from SelectStateViewModel by showing a state list, showing a change-state prompt,
 * opening MainActivity or opening MaintenanceActivity. onCreate builds the view, initialises the
 * view model's data, starts either the pre-geocheck or the permission flow, and only then
 * registers the observers. Each path that leaves this screen starts another activity and finishes
 * this one, so Back does not return here.
 */
package com.meldabex.goldrushcasino.view.activity.selectState

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldabex.goldrush.core.utils.showLongMessage
import com.meldabex.goldrushcasino.R
import com.meldabex.goldrush.resources.databinding.ActivitySelectStateBinding
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectStateActivity : Hilt_SelectStateActivity() {

    private lateinit var binding: ActivitySelectStateBinding

    private val viewModel: SelectStateViewModel by viewModels()

    /**
     * Assigned only in setAdapter, so it stays uninitialised until the state switcher is shown.
     */
    private lateinit var stateRecyclerViewAdapter: StateRecyclerViewAdapter

     /**
      * Only coarse location is checked at startup. isPermissionsGranted needs every entry in this
      * array to be granted.
      */
     private val REQUIRED_PERMISSIONS = arrayOf(ACCESS_COARSE_LOCATION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectStateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activateFullScreen()
        vmInit()
        // The pre-geocheck runs only when permission is already held and the remote config does
        // not skip it. When ignorePreCheck is true, the permission flow runs even with permission
        // granted, and onRequestPermissionsResult then calls permissionNotGranted.
        if(isPermissionsGranted(REQUIRED_PERMISSIONS) && !remoteConfigManager.ignorePreCheck) {
            viewModel.performPreGeocheck()
        } else {
            checkLocationPermissions()
        }

        // Observers are registered after the check has started. LiveData gives a newly registered
        // observer its latest value once the activity is started, so a flag set earlier is still
        // handled.
        uiInit()
    }

    private fun vmInit() {
        viewModel.initData()
    }

    private fun uiInit() {

        setObservables()
        binding.selectStateButton.setOnClickListener { openBrowserMarketingPage() }
    }

    private fun setObservables() {
        viewModel.stateSwitcherDisplay.observe(this) {
            // A null value counts as false, so an unset flag shows nothing. The same rule holds
            // for the other three flags.
            if(it ?: false) {
                displayStateSwitcher()
            }
        }
        viewModel.changeStateDisplay.observe(this) {
            if(it ?: false) {
                displayChangeState()
            }
        }
        viewModel.openNextActivity.observe(this) {
            if(it?: false) {
                openNextActivity()
            }
        }
        viewModel.showMaintenance.observe(this) {
            if(it ?: false) {
                // Finishing here means Back from maintenance leaves the app rather than reopening
                // state selection.
                val intent = Intent(this, MaintenanceActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted. An empty array returns true.
     */
    private fun isPermissionsGranted(permissions : Array<String>) : Boolean {
        permissions.forEach {
            if(ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun displayStateSwitcher() {
        setAdapter()
        binding.selectStateLayout.visibility = View.VISIBLE
        fadeInView(binding.selectStateLayout)
    }

    private fun fadeInView(view: View) {
        view.visibility = View.VISIBLE
        // Alpha is reset to 0 before animating, so the view fades from fully transparent to opaque
        // over 1000 ms, even if it was visible before.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(1000L)
    }

    private fun setAdapter() {
        val states = environmentManager.allSupportedStates
        // openNextActivity is passed as the row callback, so picking a state selects it and leaves
        // this screen.
        stateRecyclerViewAdapter = StateRecyclerViewAdapter(states, ::openNextActivity)
        binding.selectStateRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.selectStateRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.selectStateRecyclerView.adapter = stateRecyclerViewAdapter
    }

    private fun displayChangeState() {
        fadeInView(binding.changeStateLayout)
        // The text names the current environment state, while the button names the state matching
        // viewModel.userStateCode.
        binding.changeStateText.text = this.getString(R.string.multi_state_new_location_info, environmentManager.state.name)
        val stateName = environmentManager.getStateName(viewModel.userStateCode)
        binding.changeStateButton.text = this.getString(R.string.multi_state_continue, stateName)
        // Continue switches to the user's state code. Dismiss calls openNextActivity with no
        // argument, which keeps the current state.
        binding.changeStateButton.setOnClickListener { openNextActivity(viewModel.userStateCode) }
        binding.changeStateDismiss.setOnClickListener { openNextActivity() }
        binding.changeStateLayout.visibility = View.VISIBLE
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun openNextActivity(selectedState: String? = null) {
        if(selectedState != null) {
            viewModel.selectState(selectedState)
        }
        val myIntent = Intent(this, MainActivity::class.java)
        startActivity(myIntent)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the location request is handled; a result for any other code is ignored, so the
        // view model gets neither a pre-geocheck nor a not-granted call.
        when (requestCode) {
            REQUEST_LOCATION_PERMISSIONS -> {
                val requiredPermissions = mutableListOf<String>()

                requiredPermissions.add(ACCESS_FINE_LOCATION)
                requiredPermissions.add(ACCESS_COARSE_LOCATION)

                // Either fine or coarse location suffices here, matching the coarse-only check in
                // onCreate, so a coarse-only grant also runs the pre-geocheck in this path.
                val granted = requiredPermissions.any {
                    checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
                }

                if (granted && !remoteConfigManager.ignorePreCheck) {
                    viewModel.performPreGeocheck()
                } else {
                    viewModel.permissionNotGranted()
                }
            }
        }
    }

    private fun openBrowserMarketingPage() {
        // startActivity throws ActivityNotFoundException when no installed app can handle the view
        // intent. In that case a message is shown instead of crashing.
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.casino.example/us/legal"))
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            this.showLongMessage(R.string.dialog_negative_no_browser)
        }
    }
}
