/*
 * Collects a PIN in a non-cancelable bottom sheet. Entry and checking state live in
 * PinSetupViewModel, and this fragment only observes it and redraws. pinEntered fills the four
 * dots, and pinFirstTime switches the texts between the entry and confirmation steps. incorrectPin
 * gives error text, a vibration and a shake. correctPin or cancel reports to the
 * PinSetupDialogFragmentListener given to newInstance and then closes the sheet.
 */
package com.meldabex.goldrush.fingerprint.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldabex.goldrush.core.manager.VibrationManagerTemplate
import com.meldabex.goldrush.fingerprint.R
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentPinSetupBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinSetupDialogFragment : Hilt_PinSetupDialogFragment() {

    companion object {
        fun newInstance(dialogListener: PinSetupDialogFragmentListener): PinSetupDialogFragment {
            val dialog = PinSetupDialogFragment()
            dialog.dialogListener = dialogListener
            return dialog
        }
    }

    private var _binding: DialogFragmentPinSetupBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned only in newInstance; a system-recreated instance has none and closes itself in
     * onCreate.
     */
    lateinit var dialogListener: PinSetupDialogFragmentListener

    /**
     * Returns null instead of throwing when the lateinit listener was never assigned.
     */
    private fun listener(): PinSetupDialogFragmentListener? =
        if (::dialogListener.isInitialized) dialogListener else null

    /**
     * Scoped to this fragment, so each dialog instance gets its own view model.
     */
    val viewModel: PinSetupViewModel by viewModels()

    /**
     * Hilt assigns this when the fragment attaches, before the observers that call it can fire.
     */
    @Inject
    lateinit var vibrationManager: VibrationManagerTemplate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without its listener the PIN would be stored nowhere; the host's pending enable prompt
        // shows again.
        if (listener() == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentPinSetupBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        isCancelable = false

        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            bottomSheetInternal.setBackgroundResource(android.R.color.transparent)
        }

        setObservables()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setObservables() {
        // Null values are ignored. For "12", the length is 2, so the first two dots are selected.
        viewModel.pinEntered.observe(this) { pin ->
            pin?.let {
                setColorDots(it.length)
            }
        }
        viewModel.pinFirstTime.observe(this) { pin ->
            pin?.let {
                // A non-empty first PIN means one entry is stored and the user must repeat it; an
                // empty one means entry starts over.
                if (it.isNotEmpty()) {
                    binding.fingerprintPinTitle.text = getString(R.string.fingerprint_pin_confirm)
                    binding.fingerprintPinInfo.text =
                        getString(R.string.fingerprint_pin_confirm_info)
                } else {
                    binding.fingerprintPinTitle.text = getString(R.string.fingerprint_pin_enter)
                    binding.fingerprintPinInfo.text =
                        getString(R.string.fingerprint_pin_enter_info)
                }
            }
        }
        // Any non-null value triggers the error feedback, whatever its content.
        viewModel.incorrectPin.observe(this) { incorrectPin ->
            incorrectPin?.let {
                binding.fingerprintPinTitle.text =
                    getString(R.string.fingerprint_pin_incorrect)
                binding.fingerprintPinInfo.text =
                    getString(R.string.fingerprint_pin_incorrect_info)
                vibrationManager.doubleClickEffect()
                val anim: Animation =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.shakeanimation)
                // Attaches the shake animation loaded from shakeanimation to the row of dots.
                binding.fingerprintPinNumbers.setAnimation(anim)
            }
        }
        viewModel.correctPin.observe(this) { pin ->
            pin?.let {
                // The listener receives the PIN before the sheet closes; without a listener the
                // sheet only closes.
                listener()?.pinSetupFinished(pin)
                dismiss()
            }
        }
        viewModel.cancel.observe(this) { cancel ->
            cancel?.let {
                // The host is told about the cancel before dismissal, matching the order used for
                // success.
                listener()?.pinSetupCancelled()
                dismiss()
            }
        }
    }

    // Marks the first `number` of the four PIN dots as selected
    private fun setColorDots(number: Int) {
        val dots = arrayOf(
            binding.fingerprintPinNumberOne,
            binding.fingerprintPinNumberTwo,
            binding.fingerprintPinNumberThree,
            binding.fingerprintPinNumberFour
        )
        var counter = 0
        for (dot in dots) {
            // The counter is compared before it increments, so dot i is selected when number > i.
            // With 3, dots 0 to 2 are selected; 0 clears all; any value above 4 selects all four.
            dot.isSelected = number > counter++
        }
    }
}
