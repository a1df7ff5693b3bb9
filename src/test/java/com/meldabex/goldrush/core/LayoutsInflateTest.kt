package com.meldabex.goldrush.core

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import com.meldabex.goldrush.deposit.databinding.DialogFragmentDepositBinding
import com.meldabex.goldrush.externalurl.databinding.DialogFragmentExternalUrlBinding
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentFingerprintBinding
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentFingerprintConfirmBinding
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentFingerprintEnabledBinding
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentPinLoginBinding
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentPinResetBinding
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentPinSetupBinding
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel_Factory
import com.meldabex.goldrush.info.databinding.DialogFragmentDebugLicenseBinding
import com.meldabex.goldrush.info.databinding.DialogFragmentDebugLocConfirmedBinding
import com.meldabex.goldrush.info.databinding.DialogFragmentDebugSettingsBinding
import com.meldabex.goldrush.info.databinding.DialogFragmentNegativeGeocheckBinding
import com.meldabex.goldrush.info.databinding.DialogFragmentPermissionBinding
import com.meldabex.goldrush.info.databinding.DialogFragmentSessionExpiringBinding
import com.meldabex.goldrush.info.databinding.ItemGeoerrorBinding
import com.meldabex.goldrush.resources.databinding.ActivityCardScanBinding
import com.meldabex.goldrush.upgrade.databinding.DialogFragmentSuccessfulUpgradeBinding
import com.meldabex.goldrush.upgrade.databinding.DialogFragmentUpgradeBinding
import com.meldabex.goldrush.whatsnew.databinding.DialogFragmentWhatsNewBinding
import com.meldabex.goldrush.whatsnew.databinding.ItemWhatsNewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every binding class of the screens inflates its layout: the ids and view types match.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    /**
     * A Material Components theme, since layouts with Material widgets fail to inflate without
     * one.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
    )

    @Test
    fun everyBindingInflates() {
        // Each inflate checks that every view id the binding holds exists with the expected type.
        // A missing or mistyped view throws here.
        val bindings: List<ViewBinding?> = listOf(
            DialogFragmentFingerprintBinding.inflate(inflater),
            DialogFragmentFingerprintConfirmBinding.inflate(inflater),
            DialogFragmentFingerprintEnabledBinding.inflate(inflater),
            DialogFragmentPinLoginBinding.inflate(inflater),
            DialogFragmentPinResetBinding.inflate(inflater),
            DialogFragmentPinSetupBinding.inflate(inflater),
            DialogFragmentDebugLicenseBinding.inflate(inflater),
            DialogFragmentDebugLocConfirmedBinding.inflate(inflater),
            DialogFragmentDebugSettingsBinding.inflate(inflater),
            DialogFragmentNegativeGeocheckBinding.inflate(inflater),
            DialogFragmentPermissionBinding.inflate(inflater),
            DialogFragmentSessionExpiringBinding.inflate(inflater),
            ItemGeoerrorBinding.inflate(inflater),
            DialogFragmentSuccessfulUpgradeBinding.inflate(inflater),
            DialogFragmentUpgradeBinding.inflate(inflater),
            DialogFragmentWhatsNewBinding.inflate(inflater),
            ItemWhatsNewBinding.inflate(inflater),
            ActivityCardScanBinding.inflate(inflater),
            DialogFragmentDepositBinding.inflate(inflater),
            DialogFragmentExternalUrlBinding.inflate(inflater),
        )
        // Getting here means every inflate passed; this only rejects a null entry.
        bindings.forEach { assertNotNull(it!!.root) }
    }

    @Test
    fun pinKeypadReachesTheViewModel() {
        val binding = DialogFragmentPinSetupBinding.inflate(inflater)
        // newInstance builds the view model directly, without dependency injection.
        val viewModel = PinSetupViewModel_Factory.newInstance()
        binding.viewModel = viewModel
        // Binds the view model to the views now instead of on the next frame, so the keypad clicks
        // reach it.
        binding.executePendingBindings()
        // Types 7, 0 and 1. Back then removes the last digit, leaving "70".
        listOf(binding.fingerprintPinKeyboardSeven, binding.fingerprintPinKeyboardZero, binding.fingerprintPinKeyboardOne)
            .forEach { it.performClick() }
        binding.fingerprintPinKeyboardBack.performClick()
        assertEquals("70", viewModel.pinEntered.value)
    }
}
