/*
 * Shows a bottom-sheet dialog that asks for a PIN and reports one of three outcomes (success,
 * cancel, or too many failures) to callbacks the caller supplies. newInstance stores the callbacks
 * on the instance and the expected PIN in the arguments. onViewCreated passes that PIN to the view
 * model and binds the view model to the layout. From then on the fragment only reacts to the view
 * model's LiveData: it lights the dots as digits arrive and shows an error with vibration and a
 * shake on a wrong entry. Each final outcome invokes the matching callback and then dismisses the
 * dialog.
 */
package com.meldabex.goldrush.fingerprint.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldabex.goldrush.core.manager.VibrationManagerTemplate
import com.meldabex.goldrush.fingerprint.R
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentPinLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinLoginDialogFragment : Hilt_PinLoginDialogFragment() {
    /**
     * The expected PIN travels in the arguments bundle so the view model can read it in
     * onViewCreated; the three listeners are plain fields, so a recreated fragment closes itself
     * in onCreate.
     */
    companion object {
        /**
         * Key under which newInstance stores the PIN and onViewCreated reads it back.
         */
        private const val DATA = "dialog"
        fun newInstance(
            pin: String,
            dialogSuccessListener: () -> Unit,
            dialogCancelListener: () -> Unit,
            dialogFailedListener: () -> Unit
        ): PinLoginDialogFragment {
            val dialogFragment = PinLoginDialogFragment()

            dialogFragment.dialogSuccessListener = dialogSuccessListener
            dialogFragment.dialogCancelListener = dialogCancelListener
            dialogFragment.dialogFailedListener = dialogFailedListener

            val args = Bundle()
            args.putString(DATA, pin)
            dialogFragment.arguments = args

            return dialogFragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DialogFragmentPinLoginBinding? = null
    /**
     * Each listener is called by its observer just before dismiss; a null listener is skipped.
     */
    var dialogSuccessListener: ((() -> Unit))? = null
    var dialogCancelListener: ((() -> Unit))? = null
    var dialogFailedListener: ((() -> Unit))? = null

    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the typed digits and the try count outlive a rebuilt view.
     */
    val viewModel: PinLoginViewModel by viewModels()

    @Inject
    lateinit var vibrationManager: VibrationManagerTemplate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has lost the listeners of the login it belonged to; it closes, and
        // the host's pending login opens the fingerprint prompt again.
        if (dialogSuccessListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentPinLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's LiveData expressions follow the view lifecycle; the layout also
        // receives the view model so its controls can reach it.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        arguments?.let {
            // Must be set before the first digit is typed, because onNumberClick compares against
            // this value.
            viewModel.pin = it.getString(DATA) ?: ""
        }

        // Back press and outside taps do not close the dialog, so it ends through the view model's
        // events or dismiss.
        isCancelable = false
        // Clears the default background of the bottom sheet container once it is shown, so only
        // the layout's own background appears.
        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(
                android.R.color.transparent
            )
        }

        setObservables()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setObservables() {
        viewModel.pinEntered.observe(this) { pinEntered ->
            pinEntered?.let {
                // Only the length reaches the view; for example, "12" selects the first two dots.
                setColorDots(pinEntered.length)
            }
        }

        viewModel.incorrectPin.observe(this) { incorrectPin ->
            incorrectPin?.let {
                with(binding) {
                    // Nothing here restores the original title and info, so they keep the error
                    // text for later attempts.
                    fingerprintPinTitle.text = getString(R.string.fingerprint_pin_login_incorrect)
                    fingerprintPinInfo.text =
                        getString(R.string.fingerprint_pin_login_incorrect_info)
                }
                vibrationManager.doubleClickEffect()
                val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shakeanimation)
                // The view model clears the entry right after raising this event, so the dots
                // empty while the shake plays.
                binding.fingerprintPinNumbers.animation = shake
            }
        }

        viewModel.correctPin.observe(this) { correctPin ->
            correctPin?.let {
                // The listener runs before dismiss, so the host hears the outcome while the dialog
                // is still attached.
                dialogSuccessListener?.invoke()
                dismiss()
            }
        }

        viewModel.cancel.observe(this) { cancel ->
            cancel?.let {
                dialogCancelListener?.invoke()
                dismiss()
            }
        }

        viewModel.failedThreeTimes.observe(this) { failed ->
            failed?.let {
                dialogFailedListener?.invoke()
                dismiss()
            }
        }
    }

    // Selects one dot for each digit entered so far
    private fun setColorDots(number: Int) {
        with(binding) {
            // Dot i is selected when more than i digits exist: with 3 digits, indices 0 to 2 are
            // selected and index 3 is not; 0 clears them all.
            listOf<ImageView>(
                fingerprintPinNumberOne,
                fingerprintPinNumberTwo,
                fingerprintPinNumberThree,
                fingerprintPinNumberFour
            ).forEachIndexed { index, view ->
                view.isSelected = number > index
            }
        }
    }
}
