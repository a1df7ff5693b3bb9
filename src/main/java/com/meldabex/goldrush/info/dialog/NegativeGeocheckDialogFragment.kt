/*
 * Shows a dialog that lists geo-check errors and lets the user pick one of two actions. Which two
 * depends on the errors and on a retry flag. newInstance packs the error list, version name and
 * retry flag into arguments, and onViewCreated unpacks them. It then binds the list to
 * ErrorsAdapter and selects the button labels together with a pair of callbacks. Those callbacks
 * call into the hosting activity through ErrorDialogInterface. Every button runs its callback
 * first and then dismisses the dialog.
 */
package com.meldabex.goldrush.info.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldabex.goldrush.core.base.BaseDialogFragment
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.geocheck.service.GeoError
import com.meldabex.goldrush.geocheck.service.HandleType
import com.meldabex.goldrush.info.R
import com.meldabex.goldrush.info.databinding.DialogFragmentNegativeGeocheckBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NegativeGeocheckDialogFragment : Hilt_NegativeGeocheckDialogFragment() {

    companion object {
        private const val DATA_ERROR = "dialog_data_error"
        private const val DATA_VERSION_NAME = "dialog_data_version_name"
        private const val DATA_ALLOW_RETRY = "dialog_data_allow_retry"

        fun newInstance(
            data: ArrayList<GeoError>,
            versionName: String,
            allowRetry: Boolean
        ): NegativeGeocheckDialogFragment {
            val fragment = NegativeGeocheckDialogFragment()
            val args = Bundle()
            args.putSerializable(DATA_ERROR, data)
            args.putString(DATA_VERSION_NAME, versionName)
            args.putBoolean(DATA_ALLOW_RETRY, allowRetry)
            fragment.arguments = args
            return fragment
        }
    }

    private var versionName = ""
    private lateinit var errors: ArrayList<GeoError>
    private var allowRetry = true
    private lateinit var errorsAdapter: ErrorsAdapter

    /**
     * These are no-ops until onViewCreated replaces them. The click listeners read them only at
     * click time, so they always run the pair chosen in onViewCreated.
     */
    private var okResultFunction: () -> Unit = {}
    private var cancelResultFunction: () -> Unit = {}

    private val binding by viewBinding(DialogFragmentNegativeGeocheckBinding::bind)

    override fun onResume() {
        super.onResume()
        setWrapContentHeightAndTransparentBackground(0.9)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dialog_fragment_negative_geocheck, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this set, back presses and outside touches do not close the dialog, so one of the
        // three buttons has to be used.
        isCancelable = false

        arguments?.let {
            versionName =
                it.getString(DATA_VERSION_NAME) ?: ""
            // From API 33 the typed getSerializable overload is used, and older versions fall back
            // to the untyped one. Either way the cast to ArrayList<GeoError> is unchecked.
            errors = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(DATA_ERROR, ArrayList::class.java) as ArrayList<GeoError>
            } else {
                it.getSerializable(DATA_ERROR) as ArrayList<GeoError>
            }
            allowRetry = it.getBoolean(DATA_ALLOW_RETRY)
        }

        // This is null when the activity does not implement ErrorDialogInterface. Then no adapter
        // is attached, and the buttons only dismiss, because every callback goes through handler?.
        val handler = requireActivity() as? ErrorDialogInterface

        handler?.let {
            errorsAdapter = ErrorsAdapter(errors, it)
            binding.errorsRecyclerView.adapter = errorsAdapter
        }

        // For example, allowRetry = true with one error of type LIMITED_ACCESS__LOG_OUT still
        // takes this branch. allowRetry = false takes it whatever the errors are. Only allowRetry
        // = true with no such error offers recheck and cancel.
        if (errors.map { it.handleType }.contains(HandleType.LIMITED_ACCESS__LOG_OUT) || !allowRetry) {
            binding.confirmButton.text = getString(R.string.dialog_limited_access)
            binding.cancelText.text = getString(R.string.dialog_log_out)

            okResultFunction = { handler?.limitedAccess() }
            cancelResultFunction = { handler?.logOut() }

        } else {
            binding.confirmButton.text = getString(R.string.dialog_negative_recheck)
            binding.cancelText.text = getString(R.string.dialog_cancel)
            okResultFunction = { handler?.tryAgain() }
            cancelResultFunction = { handler?.cancel() }
        }

        binding.confirmButton.setOnClickListener {
            okResultFunction.invoke()
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            cancelResultFunction.invoke()
            dismiss()

        }
        // btnCancel and cancelText share cancelResultFunction, so both close buttons trigger the
        // same handler action.
        binding.btnCancel.setOnClickListener {
            cancelResultFunction.invoke()
            dismiss()
        }
    }
}
