/*
 * Shows a non-cancelable bottom sheet with two buttons: the primary one runs the callback passed
 * to newInstance and then closes the sheet, and the secondary one only closes it. The layout binds
 * to the fragment itself. The view binding exists only between onCreateView and onDestroyView.
 */
package com.meldabex.goldrush.fingerprint.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldabex.goldrush.fingerprint.R
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentPinResetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinResetDialogFragment : Hilt_PinResetDialogFragment() {

    private var _binding: DialogFragmentPinResetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set only through newInstance, so a fragment recreated by the system has no listener and
     * closes itself in onCreate.
     */
    var dialogListener: (() -> Unit)? = null

    companion object {
        fun newInstance(dialogListener: () -> Unit): PinResetDialogFragment {
            val dialog = PinResetDialogFragment()
            dialog.dialogListener = dialogListener
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without its listener the reset button would clear nothing; the host's pending login
        // opens the fingerprint prompt again.
        if (dialogListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only to resolve layout params; the dialog attaches the returned
        // root itself.
        _binding = DialogFragmentPinResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout's data variable, so binding expressions can read its
        // members.
        binding.data = this

        // Back presses and taps outside the sheet are ignored, so only the two buttons can close
        // it.
        isCancelable = false

        // This runs once the dialog is shown and the bottom sheet container exists. The dialog
        // must be a BottomSheetDialog or the cast throws.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            // Clears the container's default background so the layout's own background shows; if
            // the container is not found, nothing changes.
            bottomSheetInternal.setBackgroundResource(android.R.color.transparent)
        }

        binding.btnResetFingerprint.setOnClickListener {
            // The callback runs before dismissing; if it is null, the sheet just closes.
            dialogListener?.invoke()
            dismiss()
        }

        binding.secondaryButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that are already
        // destroyed.
        _binding = null
    }
}
