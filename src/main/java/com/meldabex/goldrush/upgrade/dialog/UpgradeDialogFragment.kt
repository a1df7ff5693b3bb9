/*
 * Shows a non-cancelable dialog that asks the user to upgrade the app. Its wording, and whether a
 * "not now" option appears, depend on a force flag. newInstance packs the flag and the store
 * package name into the fragment arguments, and onViewCreated reads them back before setting up
 * the views. The OK button opens the package's store listing. "Not now", shown only when the
 * upgrade is not forced, records the choice in shared preferences and dismisses the dialog.
 */
package com.meldabex.goldrush.upgrade.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.upgrade.R
import com.meldabex.goldrush.upgrade.databinding.DialogFragmentUpgradeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpgradeDialogFragment : Hilt_UpgradeDialogFragment() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManagerTemplate

    @Inject
    lateinit var analyticsManager: AnalyticsManagerTemplate

    /**
     * The binding is created lazily from the inflated root view, so it can only be used from
     * onViewCreated onward.
     */
    private val binding: DialogFragmentUpgradeBinding by viewBinding {
        DialogFragmentUpgradeBinding.bind(it)
    }

    private lateinit var playStorePackage: String
    private var forceUpgrade = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_fragment_upgrade, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWrapContentHeightAndTransparentBackground()
        // The user cannot dismiss the dialog with back or an outside tap, so a forced upgrade
        // leaves only the OK button.
        isCancelable = false

        arguments
            ?.let {
                // A missing package name becomes an empty string, and the OK button then does
                // nothing because of the blank check below.
                playStorePackage = it.getString(DATA_PLAYSTORE_PACKAGE) ?: ""
                forceUpgrade = it.getBoolean(DATA_FORCE_UPGRADE)
            }

        if (forceUpgrade) {
            with(binding) {
                // INVISIBLE still keeps the button's space in the layout, unlike GONE.
                upgradeNotNow.visibility = View.INVISIBLE
                upgradeInfo.text = getString(R.string.upgrade_forced_info)
                upgradeMoreInfo.text = getString(R.string.upgrade_forced_more_info)
            }
        } else {
            with(binding) {
                upgradeNotNow.visibility = View.VISIBLE
                upgradeNotNow.setOnClickListener {
                    // Saves the dismissal in preferences, where other code can read it.
                    sharedPreferencesManager.notNowUpdateClicked = true
                    dismiss()
                }
                upgradeInfo.text = getString(R.string.upgrade_info)
                upgradeMoreInfo.text = getString(R.string.upgrade_forced_more_info)
            }
        }

        with(binding) {
            upgradeOkButton.setOnClickListener {
                if (playStorePackage.isNotBlank()) {
                    openAppInPlayStore()
                }
            }
        }
    }

    private fun openAppInPlayStore() {
        try {
            // Tries the store app's market scheme first; if no activity handles it, the web
            // listing URL is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$playStorePackage")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$playStorePackage")))
        }
    }

    companion object {

        private const val DATA_PLAYSTORE_PACKAGE = "dialog_data_playstore_package"
        private const val DATA_FORCE_UPGRADE = "dialog_data_force_upgrade"

        fun newInstance(
            forceUpgrade: Boolean,
            playStorePackage: String,
        ): UpgradeDialogFragment =
            UpgradeDialogFragment().apply {
                // Both values go into a new Bundle that becomes the fragment's arguments, so they
                // are read back in onViewCreated under the same keys.
                Bundle().apply {
                    putBoolean(DATA_FORCE_UPGRADE, forceUpgrade)
                    putString(DATA_PLAYSTORE_PACKAGE, playStorePackage)
                }.also { arguments = it }
            }
    }
}
