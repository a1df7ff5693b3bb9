/*
 * Shows a debug dialog whose text is built from a timestamp string passed in through the fragment
 * arguments and shown through toDate. newInstance puts the value into the arguments. onViewCreated
 * reads it back and fills the description. The dialog closes on the confirm button and also
 * whenever the fragment pauses.
 */
package com.meldabex.goldrush.info.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldabex.goldrush.core.base.BaseDialogFragment
import com.meldabex.goldrush.core.utils.toDate
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.info.R
import com.meldabex.goldrush.info.databinding.DialogFragmentDebugLocConfirmedBinding

class LocConfirmedDebugDialogFragment : BaseDialogFragment() {

    companion object {
        private const val DATA = "dialog"

        /**
         * The timestamp goes into the fragment arguments rather than a field, so the framework
         * keeps it when it recreates the fragment.
         */
        fun newInstance(timestamp: String): LocConfirmedDebugDialogFragment {
            val fragment = LocConfirmedDebugDialogFragment()
            val args = Bundle()
            args.putString(DATA, timestamp)
            fragment.arguments = args
            return fragment
        }
    }

    private var timestamp: String? = null
    private val binding by viewBinding(DialogFragmentDebugLocConfirmedBinding::bind)

    override fun onResume() {
        super.onResume()
        setDialogSizeAndTransparentBackground(0.8, 0.9)
    }

    override fun onPause() {
        super.onPause()
        // Because the dialog dismisses itself on pause, it never survives backgrounding or
        // recreation; it has to be shown again.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dialog_fragment_debug_loc_confirmed, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing key becomes an empty string, so timestamp is non-null whenever arguments
            // exist. If arguments are null, timestamp stays null and descText keeps its layout
            // text.
            timestamp = it.getString(DATA) ?: ""
        }

        timestamp?.let {
            binding.descText.text = getString(R.string.debug_next_geo_check, it.toDate())
        }

        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }
}
