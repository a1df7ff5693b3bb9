/*
 * Shows a confirmation dialog whose description text comes from the fragment arguments.
 * newInstance stores the text under a bundle key and attaches an optional callback. onViewCreated
 * reads the text back and wires both buttons: cancel just dismisses, while confirm runs the
 * callback first and then dismisses.
 */
package com.meldabex.goldrush.info.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldabex.goldrush.core.manager.DebugManagerTemplate
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.info.R
import com.meldabex.goldrush.info.databinding.DialogFragmentPermissionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PermissionDialogFragment : Hilt_PermissionDialogFragment() {
    private val binding: DialogFragmentPermissionBinding by viewBinding(DialogFragmentPermissionBinding::bind)

    @Inject
    lateinit var debugManager: DebugManagerTemplate

    /**
     * Runs only from the confirm button, before dismissal; when null, confirming just closes the
     * dialog.
     */
    var dialogListener: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        setDialogSizeAndTransparentBackground(0.8, 0.9)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on every pause means the dialog closes when the app goes to the background
        // and must be shown again afterwards.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_permission, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the description keeps whatever text the layout defines.
        arguments?.let { dataBundle ->
            binding.descText.text = dataBundle.getString(DATA)
        }
        binding.cancelText.setOnClickListener { dismiss() }

        with(binding.confirmButton) {
            setOnClickListener {
                dialogListener?.invoke()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Bundle key written by newInstance and read back in onViewCreated.
         */
        private const val DATA = "dialog_data"

        fun newInstance(
            permissionText: String,
            dialogListener: (() -> Unit)? = null
        ): PermissionDialogFragment {
            val fragment = PermissionDialogFragment()
            fragment.dialogListener = dialogListener
            val bundle = Bundle()
            bundle.putString(DATA, permissionText)
            fragment.arguments = bundle
            return fragment
        }
    }
}
