/*
 * Debug dialog that shows a licence string and its formatted timestamp. newInstance stores both in
 * the arguments Bundle, and onViewCreated reads them back into lateinit fields before filling the
 * views. Long-pressing the licence copies it to the clipboard and shows a toast, and the confirm
 * button dismisses the dialog.
 */
package com.meldabex.goldrush.info.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldabex.goldrush.core.base.BaseDialogFragment
import com.meldabex.goldrush.core.utils.copyToClipboard
import com.meldabex.goldrush.core.utils.shortToast
import com.meldabex.goldrush.core.utils.toDate
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.info.R
import com.meldabex.goldrush.info.databinding.DialogFragmentDebugLicenseBinding

class LicenseDebugDialogFragment : BaseDialogFragment() {

    private val binding: DialogFragmentDebugLicenseBinding by viewBinding(
        DialogFragmentDebugLicenseBinding::bind
    )

    private lateinit var license: String
    private lateinit var timestamp: String

    /**
     * Size is applied on each resume, when the dialog window exists; the 0.8 and 0.9 factors go to
     * the base helper.
     */
    override fun onResume() {
        super.onResume()
        setDialogSizeAndTransparentBackground(0.8, 0.9)
    }

    /**
     * Dismisses whenever the fragment pauses, so leaving the screen closes the dialog instead of
     * keeping it.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_debug_license, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            license = getString(DATA_LICENSE) as String
            timestamp = getString(DATA_TIMESTAMP) as String
        }

        // If arguments is null, neither lateinit field is assigned, and these checks leave the
        // layout's own text in place.
        if (::timestamp.isInitialized) {
            binding.timestampText.text = getString(R.string.debug_license_timestamp, timestamp.toDate())
        }

        if (::license.isInitialized) {
            binding.descText.text = license

            // Returning true marks the long press as consumed.
            binding.descText.setOnLongClickListener {
                context?.copyToClipboard(license)
                context?.shortToast(getString(R.string.debug_text_copied))
                true
            }
        }

        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val DATA_LICENSE = "data_license"
        private const val DATA_TIMESTAMP = "data_timestamp"

        /**
         * Values travel in arguments rather than constructor parameters because the framework
         * recreates fragments through the no-argument constructor.
         */
        fun newInstance(license: String, timeStamp: String) = LicenseDebugDialogFragment().apply {
            arguments = Bundle().apply {
                putString(DATA_LICENSE, license)
                putString(DATA_TIMESTAMP, timeStamp)
            }
        }
    }
}
