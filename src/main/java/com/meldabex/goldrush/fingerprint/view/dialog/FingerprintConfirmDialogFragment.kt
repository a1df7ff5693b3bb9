package com.meldabex.goldrush.fingerprint.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldabex.goldrush.fingerprint.R
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentFingerprintConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Confirms that the biometric login went through; the button closes it.
 */
@AndroidEntryPoint
class FingerprintConfirmDialogFragment : Hilt_FingerprintConfirmDialogFragment() {

    private var _binding: DialogFragmentFingerprintConfirmBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentFingerprintConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData in the layout follows the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = this

        // The sheet container can only be looked up once the dialog is shown. The cast throws
        // unless the dialog is a BottomSheetDialog.
        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }

        // dismiss, not cancel: no cancel listener runs.
        binding.btnConfirmFingerprint.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
