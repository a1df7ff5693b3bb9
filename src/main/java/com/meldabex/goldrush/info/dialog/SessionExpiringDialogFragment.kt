/*
 * Shows a countdown dialog that the user cannot cancel, refreshes its description every second and
 * dismisses itself when time runs out. newInstance stores the duration in milliseconds in the
 * arguments. onViewCreated reads it back and starts a CountDownTimer, falling back to one minute.
 * updateExpirationTime restarts the countdown with a new duration, and onDismiss cancels any
 * running timer so ticks stop writing to the view.
 */
package com.meldabex.goldrush.info.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.info.R
import com.meldabex.goldrush.info.databinding.DialogFragmentSessionExpiringBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionExpiringDialogFragment : Hilt_SessionExpiringDialogFragment() {

    internal val binding: DialogFragmentSessionExpiringBinding by viewBinding(DialogFragmentSessionExpiringBinding::bind)

    private var timer: CountDownTimer? = null

    var dialogListener: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        setWrapContentHeightAndTransparentBackground()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_fragment_session_expiring, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close it; only the confirm button or the end of the
        // timer dismisses it.
        isCancelable = false

        // The 60000 ms fallback applies only when arguments are null; a bundle that lacks the key
        // yields 0 from getLong.
        val sessionExpirationTime = arguments?.getLong(DATA) ?: 60 * 1000L

        startTimer(sessionExpirationTime)

        with(binding.confirmButton) {
            setOnClickListener {
                dialogListener?.invoke()
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops further ticks after dismissal so onTick no longer writes to the binding.
        timer?.cancel()
    }

    private fun startTimer(mSeconds: Long) {
        timer = object : CountDownTimer(mSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so adding 1 rounds up: 59500 ms left shows 60, and any
                // value under 1000 ms shows 1.
                val tickingSecond = (millisUntilFinished / 1000) + 1
                binding.descText.text = resources.getQuantityString(R.plurals.session_expiring_subtitle, tickingSecond.toInt(), tickingSecond)
            }

            override fun onFinish() {
                // Allows state loss because the timer can finish after the fragment's state has
                // been saved.
                dismissAllowingStateLoss()
            }
        }

        timer?.start()
    }

    fun updateExpirationTime(mSeconds: Long) {
        // Cancelling first keeps two timers from ticking into the same text view.
        timer?.cancel()
        startTimer(mSeconds)
    }

    companion object {
        private const val DATA = "dialog_data"

        fun newInstance(mSeconds: Long, dialogListener: (() -> Unit)? = null): SessionExpiringDialogFragment {
            val fragment = SessionExpiringDialogFragment()
            fragment.dialogListener = dialogListener
            val bundle = Bundle()
            bundle.putLong(DATA, mSeconds)
            fragment.arguments = bundle
            return fragment
        }
    }
}
