/*
 * Shows a card number and expiry date passed in by the caller, lets the user confirm them, and
 * returns a result to that caller. onCreate copies the extras into the view model's LiveData, and
 * observers then fill the fields and pick a brand logo from the number's leading digits. Each
 * button sets a result code and finishes the activity.
 */
package com.meldabex.goldrush.cardscan.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.meldabex.goldrush.cardscan.R
import com.meldabex.goldrush.core.manager.VibrationManagerTemplate
import com.meldabex.goldrush.resources.databinding.ActivityCardScanBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardScanActivity : Hilt_CardScanActivity() {

    val viewModel: CardScanViewModel by viewModels()

    private lateinit var binding: ActivityCardScanBinding

    @Inject
    lateinit var vibrationManager: VibrationManagerTemplate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCardScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observers are attached after the values are set, yet they still receive them,
        // because LiveData gives its latest value to each new observer once the activity is
        // started.
        getExtras()
        setObservables()
        setListeners()
        vibrationManager.singleClickEffect()
    }

    private fun setListeners() {

        binding.btnConfirm.setOnClickListener {
            val intent = Intent()
            // Returns the view model's values, which only the extras set here. Text typed into the
            // fields is not read back.
            intent.putExtra(EXTRA_CARD_NUMBER, viewModel.cardNumber.value)
            intent.putExtra(EXTRA_EXP_DATE, viewModel.expDate.value)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.btnCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.btnManual.setOnClickListener {
            // Gives the same result as cancel, so the caller cannot tell the two buttons apart.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.cardScanAgain.setOnClickListener {
            setResult(RESULT_SCAN_AGAIN)
            finish()
        }
    }

    private fun getExtras() {
        val bundle = intent.extras
        // A missing bundle or key becomes an empty string, so this path never stores null.
        viewModel.expDate.value = bundle?.getString(EXTRA_EXP_DATE) ?: ""
        viewModel.cardNumber.value = bundle?.getString(EXTRA_CARD_NUMBER) ?: ""
    }

    private fun setObservables() {
        viewModel.cardNumber.observe(this) {
            if (it != null) {
                binding.cardScanNumber.setText(it)
                setCardLogo(it)
            }
        }

        viewModel.expDate.observe(this) {
            if (it != null) {
                binding.cardScanExp.setText(it)
            }
        }
    }

    private fun setCardLogo(number: String) {
        val visaRegexVerify: Regex = Regex("^4")
        // Each alternative is anchored to the start. For example, 5412 matches ^5[1-5], 2221
        // matches ^222[1-9], and 2720 matches only the last alternative.
        val mastercardRegexVerify: Regex = Regex("^5[1-5]|^222[1-9]|^22[3-9]|^2[3-6]|^27[01]|^2720")
        val discoverRegexVerify: Regex = Regex("^6(?:011|5)")

        // The Visa, Mastercard and Discover prefix sets do not overlap, so the order of the checks
        // does not change the result. A recognised number shows the logo again after an unknown one.
        binding.cardScanLogo.visibility = View.VISIBLE
        when {
            visaRegexVerify.containsMatchIn(number) -> {
                binding.cardScanLogo.setImageResource(R.drawable.ic_visa)
            }
            mastercardRegexVerify.containsMatchIn(number) -> {
                binding.cardScanLogo.setImageResource(R.drawable.ic_mastercard)
            }
            discoverRegexVerify.containsMatchIn(number) -> {
                binding.cardScanLogo.setImageResource(R.drawable.ic_discover)
            }
            else -> {
                // INVISIBLE keeps the logo's layout space. For example, 6012 fails all three
                // patterns and ends up here.
                binding.cardScanLogo.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        /**
         * A custom code kept apart from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
         * start a new scan.
         */
        const val RESULT_SCAN_AGAIN = 134
        const val EXTRA_CARD_NUMBER = "extra_card_number"
        const val EXTRA_EXP_DATE = "extra_exp_date"
    }
}
