/*
 * Shows a cancelable dialog that confirms a successful upgrade and closes when its OK button is
 * pressed.
 */
package com.meldabex.goldrush.upgrade.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldabex.goldrush.core.base.BaseDialogFragment
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.upgrade.R
import com.meldabex.goldrush.upgrade.databinding.DialogFragmentSuccessfulUpgradeBinding

class UpgradeSuccessfulDialogFragment : BaseDialogFragment() {
    private val binding by viewBinding(DialogFragmentSuccessfulUpgradeBinding::bind)

    override fun onResume() {
        super.onResume()
        // Called on each resume so the base class's sizing and background setting apply every time
        // the dialog returns.
        setWrapContentHeightAndTransparentBackground()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(
            R.layout.dialog_fragment_successful_upgrade,
            container
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until the view exists, because the binding reads the inflated view.
        setup()
    }

    private fun setup() {
        // Lets the back button or a tap outside close the dialog.
        isCancelable = true
        binding.upgradeSuccessOkButton.setOnClickListener { dismiss() }
    }
}
