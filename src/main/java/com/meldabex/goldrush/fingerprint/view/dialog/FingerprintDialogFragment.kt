package com.meldabex.goldrush.fingerprint.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.fingerprint.R
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentFingerprintBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Offers biometric login after a web login: enable starts the biometric prompt, the secondary
 * button declines. Exactly one listener runs before the sheet closes.
 */
@AndroidEntryPoint
class FingerprintDialogFragment : Hilt_FingerprintDialogFragment() {

    companion object {
        /**
         * The listeners sit in fields, not in the arguments bundle. An instance rebuilt without
         * this factory has both set to null, and its buttons then only dismiss.
         */
        fun newInstance(dialogCancelListener: () -> Unit, dialogEnableListener: () -> Unit): FingerprintDialogFragment {
            val dialog = FingerprintDialogFragment()
            dialog.dialogCancelListener = dialogCancelListener
            dialog.dialogEnableListener = dialogEnableListener
            return dialog
        }
    }

    private var _binding: DialogFragmentFingerprintBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws.
     */
    private val binding get() = _binding!!

    var dialogCancelListener: (() -> Unit)? = null
    var dialogEnableListener: (() -> Unit)? = null

    @Inject
    lateinit var environmentManager: EnvironmentManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentFingerprintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = this
        // Back presses and outside taps are ignored, so the user leaves the sheet through one of
        // its two buttons.
        isCancelable = false

        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }

        // States that require a PIN say so before the user agrees.
        if (environmentManager.state.biometrySettings.isPinRequired) {
            binding.fingerprintDescription.text = getString(R.string.fingerprint_enable_description_pin)
        }

        binding.btnEnableFingerprint.setOnClickListener {
            // The listener runs before dismiss, while the fragment is still attached.
            dialogEnableListener?.invoke()
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            dialogCancelListener?.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that the fragment does not keep the destroyed views alive.
        _binding = null
    }
}
