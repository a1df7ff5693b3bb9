/*
 * Shows a debug settings dialog that reads build, license, geocheck, environment and state values
 * from injected managers and lets the user change them. Each control writes straight to a manager.
 * Environment, state and maintenance changes also call the host activity through
 * SettingsDebugDialogFragmentInterface to restart or react. Logcat text is read on the IO
 * dispatcher, kept in a LiveData and shown through an observer. Saving to a file reuses that text
 * or reads it afresh. Version data and the clear-storage callback reach the fragment only through
 * newInstance.
 */
package com.meldabex.goldrush.info.dialog

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate
import com.meldabex.goldrush.core.manager.DebugManagerTemplate
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate
import com.meldabex.goldrush.core.manager.OverrideMaintenance
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.core.utils.copyToClipboard
import com.meldabex.goldrush.core.utils.longToast
import com.meldabex.goldrush.core.utils.shortToast
import com.meldabex.goldrush.core.utils.toDate
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager
import com.meldabex.goldrush.info.R
import com.meldabex.goldrush.info.databinding.DialogFragmentDebugSettingsBinding
import com.meldabex.goldrush.resources.databinding.ItemEnvironmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SettingsDebugDialogFragment : Hilt_SettingsDebugDialogFragment() {
    /**
     * Set only through newInstance. A fragment created any other way, for example one recreated by
     * the system, has none, and Clear Cache skips it.
     */
    lateinit var dialogClearLocalStorageListener: () -> Unit
    /**
     * Binds the view inflated in onCreateView, so it can only be used once that view exists.
     */
    private val binding by viewBinding(DialogFragmentDebugSettingsBinding::bind)
    /**
     * Null until Show Logs first runs. After that it holds the last logcat text read: the observer
     * set in onViewCreated puts it into the text view, and saveLogcatToFile reuses it.
     */
    private val logcat = MutableLiveData<String>()

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManagerTemplate

    @Inject
    lateinit var environmentManager: EnvironmentManager

    @Inject
    lateinit var analyticsManager: AnalyticsManagerTemplate

    @Inject
    lateinit var debugManager: DebugManagerTemplate

    @Inject
    lateinit var loginDataDBService: LoginDataDBServiceTemplate

    @Inject
    lateinit var fingerprintManager: FingerprintManager

    /**
     * Stays null when the host activity does not implement the interface, and then the restart,
     * maintenance and switch calls below do nothing.
     */
    var settingsDebugDialogFragmentInterface: SettingsDebugDialogFragmentInterface? = null

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, when the dialog window exists.
        setDialogSizeAndTransparentBackground(0.8, 0.9)
    }

    override fun onPause() {
        super.onPause()
        // The dialog closes whenever the fragment pauses, so a spinner choice or loaded logcat is
        // gone once the app leaves the foreground.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.dialog_fragment_debug_settings, container)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast yields null instead of throwing for hosts without the interface.
        settingsDebugDialogFragmentInterface = requireActivity() as? SettingsDebugDialogFragmentInterface

        binding.debugSettingsEnvironment.text = getString(R.string.debug_environment, environmentManager.environment.name)
        // Bindings reached with ?. are nullable because those views are absent from some layout
        // configurations; calls on them are then skipped.
        binding.debugSettingsSelectedState?.text = getString(R.string.debug_selected_state, environmentManager.state.name)
        setSpinnerChangeState()

        binding.debugSettingsClearState?.setOnClickListener {
            // Clears the stored state, then asks the host to restart the app; only the clear
            // happens if there is no host interface.
            sharedPreferencesManager.clearSelectedState()
            settingsDebugDialogFragmentInterface?.restartApp()
        }

        binding.debugSettingsMaintenance?.isChecked = sharedPreferencesManager.overrideMaintenance == OverrideMaintenance.TRUE
        binding.debugSettingsGeocheckPopup.isChecked = debugManager.displayPositiveGeocheckPopup
        binding.debugSettingsLicensePopup.isChecked = debugManager.displayLicensePopup

        // Shows only the first 10 characters of the license, or all of it if shorter; tapping
        // copies the full license.
        binding.debugSettingsCopyLicense.text =
            getString(R.string.debug_license_copy, loginDataDBService.getCurrentLicense().take(10))
        // The empty name and -1 apply only when there are no arguments at all; with arguments but
        // no stored code, getInt gives 0.
        binding.debugSettingsAppData.text =
            getString(
                R.string.app_version_build_text,
                arguments?.getString(DATA_VERSION_NAME) ?: "",
                arguments?.getInt(DATA_VERSION_CODE) ?: -1,
            )

        // An empty timestamp is shown as the text "null"; anything else goes through toDate first.
        val licenseTimestamp = loginDataDBService.getCurrentLicenseTimestamp()
        binding.debugSettingsLicenseTimestamp.text = getString(
            R.string.debug_license_timestamp,
            if (licenseTimestamp.isEmpty()) "null" else licenseTimestamp.toDate(),
        )

        val geoVerifiedTo = loginDataDBService.getGeoVerifiedToTimestamp()
        binding.debugSettingsGeocheckTimestamp.text = getString(
            R.string.debug_geocheck_timestamp,
            if (geoVerifiedTo.isNotEmpty()) geoVerifiedTo.toDate() else "null",
        )

        // A click listener runs after the switch toggles, so isChecked is already the new value.
        // It is mapped to TRUE or FALSE before the host is told.
        binding.debugSettingsMaintenance?.setOnClickListener {
            sharedPreferencesManager.overrideMaintenance = if ((it as SwitchCompat).isChecked) {
                OverrideMaintenance.TRUE
            } else {
                OverrideMaintenance.FALSE
            }
            settingsDebugDialogFragmentInterface?.overrideMaintenance()
        }
        binding.debugSettingsGeocheckPopup.setOnClickListener {
            debugManager.displayPositiveGeocheckPopup = (it as SwitchCompat).isChecked
        }
        binding.debugSettingsLicensePopup.setOnClickListener {
            debugManager.displayLicensePopup = (it as SwitchCompat).isChecked
        }

        // Setting the environment spinner up needs environmentManager and the host interface, both
        // ready by this point.
        setSpinnerChangeEnvironment()

        // The whitelist text is captured once here, so the long-press copy uses this snapshot even
        // if the state later changes.
        val whitelistStr = environmentManager.state.whitelistedUrls.toString()
        binding.debugSettingsWhitelistCurrent?.text = whitelistStr
        binding.debugSettingsWhitelistCurrent?.setOnClickListener { (it as TextView).maxLines = Int.MAX_VALUE }
        // Returning true consumes the long press, so the expand-on-tap click does not also fire.
        binding.debugSettingsWhitelistCurrent?.setOnLongClickListener {
            context?.copyToClipboard(whitelistStr)
            context?.shortToast(getString(R.string.debug_text_copied))
            true
        }

        binding.debugSettingsCopyLicense.setOnClickListener {
            context?.copyToClipboard(loginDataDBService.getCurrentLicense())
        }
        binding.debugSettingsCrashApp.setOnClickListener {
            // Only the OK button calls crashApp; Cancel just closes the confirmation.
            AlertDialog.Builder(context).apply {
                setTitle("Crash app")
                setMessage("Please confirm that you want to crash app")
                setNegativeButton(
                    "Cancel",
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                setPositiveButton(
                    "OK",
                ) { _, _ ->
                    debugManager.crashApp()
                }
            }.create().show()
        }
        binding.debugSettingsClearCache.setOnClickListener {
            if (::dialogClearLocalStorageListener.isInitialized) dialogClearLocalStorageListener()
            context?.longToast("WebView local storage cleared")
            dismiss()
        }
        binding.debugSettingsResetLicense.setOnClickListener {
            // here is just set some old date as license expired
            loginDataDBService.updateCurrentGeoLicense(
                loginDataDBService.getCurrentLicense(),
                "2023-02-05T02:03:47Z-0000",
            )
            // The toast and dismiss follow right after the license update call returns.
            context?.longToast("License expired date set")
            dismiss()
        }
        binding.debugSettingsShowLogs.setOnClickListener {
            // lifecycleScope ties the job to the fragment. withContext returns the logs from the
            // IO thread, and handleLogcatData then runs back on the main thread, where touching
            // views and setting LiveData is allowed.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    getLogs()
                }.also {
                    handleLogcatData(it)
                }
            }
        }
        binding.debugSettingsSaveLogcat.setOnClickListener {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    saveLogcatToFile()
                }.also {
                    // Shows whatever path saveLogcatToFile returns.
                    context?.longToast("Logcat saved to: $it")
                }
            }
        }
        binding.debugSettingEnvironment.setOnClickListener {
            // Tapping the environment row opens the spinner as if the spinner itself were tapped.
            binding.debugSettingsChangeEnvironment.performClick()
        }
        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; a null value
        // leaves the text unchanged.
        logcat.observe(viewLifecycleOwner) { it?.let { binding.debugSettingsLogcatContentText.text = it } }
    }

    /**
     * Builds a list with a hint label at index 0 followed by the other environments. For example,
     * other environments [A, B] give [hint, A, B]: size 3, so the spinner is shown, and choosing
     * position 2 selects B.
     */
    private fun setSpinnerChangeEnvironment() {
        val elements =
            listOf(
                listOf(getString(R.string.debug_switch_environment)),
                environmentManager.otherEnvironments,
            ).flatten()
        // A size below 2 means only the hint is present, so there is nothing to switch to.
        if (elements.size < 2) {
            binding.debugSettingsChangeEnvironment.visibility = View.GONE
        } else {
            binding.debugSettingsChangeEnvironment.visibility = View.VISIBLE
            binding.debugSettingsChangeEnvironment.adapter =
                object : BaseAdapter() {
                    override fun getItem(position: Int): String = elements[position]

                    override fun getItemId(position: Int): Long = position.toLong()

                    override fun getCount(): Int = elements.size

                    // Inflates a new row on every call and does not reuse convertView.
                    override fun getView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup,
                    ): View =
                        View.inflate(context, R.layout.item_environment, null).apply {
                            val elementBinding = ItemEnvironmentBinding.bind(this)
                            val element = getItem(position)
                            elementBinding.environment.text = element
                        }
                }
            binding.debugSettingsChangeEnvironment.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        pos: Int,
                        id: Long,
                    ) {
                        // A spinner reports its initial selection, position 0, once the adapter is
                        // set, so skipping position 0 keeps the hint from triggering a switch. On
                        // a real choice, the steps run in order: analytics, fingerprint clear, new
                        // environment, emptied states, then the host restart.
                        if (pos > 0) {
                            val env = elements[pos]
                            analyticsManager.selectedEnvironment(env)
                            fingerprintManager.clearFingerprint()
                            environmentManager.setSelectedEnvironment(env)
                            environmentManager.states = emptyList()
                            settingsDebugDialogFragmentInterface?.restartMainActivity()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) = Unit
                }
        }
    }

    private fun setSpinnerChangeState() {
        val supportedStates = environmentManager.otherSupportedStates
        val names = supportedStates.map { state -> state.name }
        // Same hint-first layout as the environment spinner. For example, states X and Y give
        // [hint, X, Y], and position 2 maps to supportedStates[1], Y.
        val elements = listOf(listOf(getString(R.string.debug_switch_state)), names).flatten()
        if (elements.size < 2) {
            binding.debugSettingsChangeState?.visibility = View.GONE
        } else {
            binding.debugSettingsChangeState?.visibility = View.VISIBLE
            binding.debugSettingsChangeState?.adapter =
                object : BaseAdapter() {
                    override fun getItem(position: Int): String = elements[position]

                    override fun getItemId(position: Int): Long = position.toLong()

                    override fun getCount(): Int = elements.size

                    override fun getView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup,
                    ): View =
                        View.inflate(context, R.layout.item_environment, null).apply {
                            val elementBinding = ItemEnvironmentBinding.bind(this)
                            val element = getItem(position)
                            elementBinding.environment.text = element
                        }
                }
            binding.debugSettingsChangeState?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        pos: Int,
                        id: Long,
                    ) {
                        if (pos > 0) {
                            // the first spinner item is the hint, so states are shifted by one
                            val state: State = supportedStates[pos - 1]
                            // Passes only the state's code; the host decides how to switch.
                            settingsDebugDialogFragmentInterface?.switchState(state.code)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) = Unit
                }
        }
    }

    /**
     * Must run on the main thread, since setting a LiveData value requires it. The scroll is
     * posted so it runs after the new text is laid out and the full height is known.
     */
    private fun handleLogcatData(logcat: String) {
        binding.debugSettingsLogcatContent.visibility = View.VISIBLE
        this.logcat.value = logcat

        binding.debugSettingsLogcatContent.post {
            binding.debugSettingsLogcatContent.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Runs off the main thread. On IOException it returns whatever was read up to that point,
     * which may be an empty string. readLine drops line terminators, so each line gets its "\n"
     * back. The toast is posted to the main thread.
     */
    private fun getLogs(): String {
        val logs = StringBuilder()
        try {
            // "logcat -d" dumps the current buffer and exits, so the read loop below reaches end
            // of stream and stops.
            val process = Runtime.getRuntime().exec("logcat -d")
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))

            var line: String? = ""
            // The also block stores each line before the null check, and the loop ends when
            // readLine returns null at end of stream.
            while (bufferedReader.readLine()?.also { line = it } != null) {
                logs.append(line).append("\n")
            }
            bufferedReader.close()
        } catch (e: IOException) {
            activity?.runOnUiThread { context?.longToast("Catching logcat failed") }
        }

        return logs.toString()
    }

    private fun saveLogcatToFile(): String {
        // The name has one-second resolution, and FileWriter replaces existing content, so two
        // saves in the same second share one file.
        val fileName = "logcat_" + SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            .format(Date().time)
        // The path is inside the app-specific external files directory.
        val path = "${context?.getExternalFilesDir(null)}/$fileName.txt"
        // Reuses the logs already shown. If none were loaded yet, or they were empty, it reads
        // logcat again on this IO thread.
        val logcat = logcat.value.let {
            if (it.isNullOrEmpty()) {
                getLogs()
            } else {
                it
            }
        }

        try {
            val file = File(path)
            if (file.exists().not()) {
                file.createNewFile()
            }
            // Opened without append mode, so any earlier content of the file is replaced.
            val fileWriter = FileWriter(file)
            fileWriter.append(logcat)

            fileWriter.flush()
            fileWriter.close()
        } catch (e: IOException) {
            activity?.runOnUiThread { context?.longToast("Saving failed") }
        }

        // The path is returned whether or not the write succeeded.
        return path
    }

    companion object {
        private const val DATA_VERSION_NAME = "dialog_data_version_name"
        private const val DATA_VERSION_CODE = "dialog_data_version_code"
        private const val DATA_FLAVOR = "dialog_data_flavor"

        /**
         * Version name, code and flavor go into arguments, which survive recreation. The
         * clear-storage callback is kept only in a field, which does not.
         */
        fun newInstance(
            flavor: String,
            versionName: String,
            versionCode: Int,
            dialogClearLocalStorageListener: () -> Unit,
        ): SettingsDebugDialogFragment {
            return SettingsDebugDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(DATA_FLAVOR, flavor)
                        putString(DATA_VERSION_NAME, versionName)
                        putInt(DATA_VERSION_CODE, versionCode)
                    }
                this.dialogClearLocalStorageListener = dialogClearLocalStorageListener
            }
        }
    }
}
