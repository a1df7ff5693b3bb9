package com.meldabex.goldrush.fingerprint.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldabex.goldrush.fingerprint.R
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentFingerprintEnabledBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user that biometric login is now on; the button closes it and runs the listener.
 */
@AndroidEntryPoint
class FingerprintEnabledDialogFragment : Hilt_FingerprintEnabledDialogFragment() {

    companion object {
        /**
         * The listener lives only in a field. An instance made without this factory has it set to
         * null, and the button then just dismisses.
         */
        fun newInstance(dialogListener: () -> Unit): FingerprintEnabledDialogFragment {
            val dialog = FingerprintEnabledDialogFragment()
            dialog.dialogListener = dialogListener
            return dialog
        }
    }

    private var _binding: DialogFragmentFingerprintEnabledBinding? = null
    private val binding get() = _binding!!

    var dialogListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentFingerprintEnabledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = this
        // Back presses and outside taps are ignored, so the button is the user's way out.
        isCancelable = false

        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }

        binding.btnEnableFingerprint.setOnClickListener {
            // The listener runs first, while the fragment is still attached, and then the sheet is
            // dismissed.
            dialogListener?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the destroyed views be collected once the view lifecycle ends.
        _binding = null
    }
}
