/*
 * Handles biometric login in two flows that pass state through this object's mutable fields. The
 * setup flow runs from displayEnableFingerprintDialog through a confirmation dialog and an encrypt
 * prompt, then an optional PIN setup dialog. It ends in finalizeBiometrySetup, which encrypts the
 * credentials as JSON with the authenticated cipher and saves the IV and ciphertext in shared
 * preferences as Base64. The login flow runs from displayLoginFingerprintDialog: it builds a
 * decrypt cipher from the saved IV, lets the prompt unlock it, then decrypts and parses the
 * credentials. It may show a PIN dialog before handing the credentials to the listener. A display
 * method must run before its prompt callbacks fire, because it sets callbackListener and, on the
 * login path, fragmentManager; results go to the listener given most recently.
 */
package com.meldabex.goldrush.fingerprint.manager

import android.content.Context
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate
import com.meldabex.goldrush.fingerprint.R
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintDialogFragment
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintEnabledDialogFragment
import com.meldabex.goldrush.fingerprint.view.dialog.PinLoginDialogFragment
import com.meldabex.goldrush.fingerprint.view.dialog.PinResetDialogFragment
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupDialogFragment
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupDialogFragmentListener
import java.util.Calendar
import javax.crypto.Cipher
import javax.inject.Inject

class FingerprintManagerImpl @Inject constructor(
    val cryptographyManager: CryptographyManager,
    val sharedPreferencesManager: SharedPreferencesManagerTemplate,
    val analyticsManager: AnalyticsManagerTemplate,
    val environmentManager: EnvironmentManager,
    val loginDataDBService: LoginDataDBServiceTemplate
) : FingerprintManager {

    companion object {
        /**
         * Compared with a strict less-than, so with 3 the enable dialog appears while the counter
         * is 0, 1 or 2, that is, three times without a completed setup.
         */
        const val FINGERPRINT_PROMPT_DISPLAYED_MAX = 3

        const val TAG_FINGERPRINT_DIALOG = "fingerprint_dialog"
        const val TAG_PIN_LOGIN_DIALOG = "pin_login_dialog"
        const val TAG_PIN_SETUP_DIALOG = "pin_setup_dialog"
        const val TAG_PIN_RESET_DIALOG = "pin_reset_dialog"
        const val TAG_BIOMETRY_ENABLED_DIALOG = "biometry_enabled_dialog"
    }

    /**
     * Set from the authenticated encrypt prompt result and read by finalizeBiometrySetup, possibly
     * after the PIN setup dialog has closed.
     */
    lateinit var cipher: Cipher
    lateinit var callbackListener: FingerprintCallbackListener
    /**
     * Holds the credentials being enrolled during setup, or the decrypted ones during login.
     */
    lateinit var credentials: Credentials
    /**
     * Assigned in displayLoginFingerprintDialog and createBiometricPromptEncrypt; every later
     * dialog is shown on it.
     */
    private lateinit var fragmentManager: FragmentManager

    override fun isFingerprintAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val biometry = BiometricManager.BIOMETRIC_SUCCESS ==
                biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
        // Both conditions are needed: strong biometric hardware with enrolled data, and the
        // environment flag.
        return biometry && environmentManager.state.isBiometricEnabled
    }

    override fun displayLoginFingerprintDialog(
        context: Context,
        fragmentActivity: FragmentActivity,
        fingerprintCallbackListener: FingerprintCallbackListener
    ) {
        callbackListener = fingerprintCallbackListener
        fragmentManager = fragmentActivity.supportFragmentManager

        // isFingerprintEnabled only checks that an IV was saved, so login is offered only after a
        // completed setup.
        if (isFingerprintAvailable(context) && isFingerprintEnabled()) {
            val info = createPromptInfo(context.getString(R.string.fingerprint_prompt_login_subtitle))
            val biometricPrompt: BiometricPrompt = createBiometricPromptDecrypt(fragmentActivity)

            // This is the IV written by finalizeBiometrySetup; decryption needs it together with
            // the same key alias used for encryption.
            val iv = Base64.decode(sharedPreferencesManager.iv, Base64.DEFAULT)
            val cipher =
                cryptographyManager.getInitializedCipherForDecryption("biometric_encryption_key", iv)

            // The cipher cannot be used until the user authenticates; decryption happens in the
            // prompt's success callback.
            biometricPrompt.authenticate(info, BiometricPrompt.CryptoObject(cipher))
        }
    }

    override fun displayEnableFingerprintDialog(
        context: Context,
        fragmentManager: FragmentManager,
        fragmentActivity: FragmentActivity,
        credentials: Credentials,
        fingerprintCallbackListener: FingerprintCallbackListener
    ) {
        callbackListener = fingerprintCallbackListener
        this.credentials = credentials

        if (isFingerprintDeniedLessThanMaximumAllowedAttempts()) {
            if (isFingerprintAvailable(context)) {
                // Counted before the user answers, so each showing uses one of the allowed
                // attempts until finalizeBiometrySetup or clearFingerprint sets the counter back
                // to 0.
                sharedPreferencesManager.fingerprintCancelCounter = sharedPreferencesManager.fingerprintCancelCounter + 1
                // The first callback records a declined setup; the second starts the encrypt
                // prompt.
                FingerprintDialogFragment.newInstance({
                    callbackListener.biometryLoginDisabled()
                    analyticsManager.biometricSetupCancel()
                    callbackListener.biometryPromptFinished()
                }, {
                    authenticateToEncrypt(context, fragmentActivity)
                }).show(fragmentManager, TAG_FINGERPRINT_DIALOG)
            }
        } else {
            analyticsManager.biometricDisabledByMaxTries()
            callbackListener.authenticationOverMaxTries()
            callbackListener.biometryPromptFinished()
        }
    }

    /**
     * After this isFingerprintEnabled returns false, because the IV is blank.
     */
    override fun clearFingerprint() {
        sharedPreferencesManager.credentials = ""
        sharedPreferencesManager.iv = ""
        sharedPreferencesManager.biometricOwnerId = ""
        sharedPreferencesManager.fingerprintCancelCounter = 0
        sharedPreferencesManager.lastLoginTimestamp = -1
    }

    private fun authenticateToEncrypt(context: Context, fragmentActivity: FragmentActivity) {
        val biometricPrompt: BiometricPrompt =
            createBiometricPromptEncrypt(fragmentActivity)
        val info = createPromptInfo(context.getString(R.string.fingerprint_prompt_enable_subtitle))
        // Availability is checked again because the user may have changed biometric settings while
        // the confirmation dialog was open.
        if (isFingerprintAvailable(context)) {
            val cipher: Cipher =
                cryptographyManager.getInitializedCipherForEncryption("biometric_encryption_key")
            biometricPrompt.authenticate(info, BiometricPrompt.CryptoObject(cipher))
        }
    }

    private fun createBiometricPromptEncrypt(fragmentActivity: FragmentActivity): BiometricPrompt {
        // The fragmentManager parameter of displayEnableFingerprintDialog shadows the field
        // without assigning it, so this line supplies the manager for the PIN setup and enabled
        // dialogs.
        fragmentManager = fragmentActivity.supportFragmentManager
        val executor = ContextCompat.getMainExecutor(fragmentActivity)

        val callback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                // Any prompt error, including the user pressing Cancel, ends setup with biometry
                // disabled.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    analyticsManager.biometricSetupCancel()
                    callbackListener.biometryLoginDisabled()
                    callbackListener.biometryPromptFinished()
                }

                // Called for a biometric that does not match while the prompt stays open; nothing
                // is stored.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    analyticsManager.biometricSetupFailed()
                    callbackListener.authenticationFailed()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // If the result carries no cipher, neither branch runs and the listener gets
                    // no further callback.
                    result.cryptoObject?.let { cryptoObject ->
                        cryptoObject.cipher?.let {
                            cipher = it
                            // With a PIN required, the PIN is added to the credentials before
                            // encryption, so it is stored inside the ciphertext.
                            if (environmentManager.state.biometrySettings.isPinRequired)
                                displayPinSetupDialog()
                            else finalizeBiometrySetup()
                        }
                    }
                }
            }

        return BiometricPrompt(fragmentActivity, executor, callback)
    }

    private fun displayPinSetupDialog() {
        PinSetupDialogFragment.newInstance(object: PinSetupDialogFragmentListener {
            override fun pinSetupFinished(pin: String) {
                // Credentials is a data class, so copy keeps all other fields and replaces only
                // the pin.
                credentials = credentials.copy(pin = pin)
                finalizeBiometrySetup()
            }

            override fun pinSetupCancelled() {
                callbackListener.biometryLoginDisabled()
                callbackListener.biometryPromptFinished()
            }
        }).show(fragmentManager, TAG_PIN_SETUP_DIALOG)
    }

    private fun finalizeBiometrySetup() {
        val credentialsJson = Gson().toJson(credentials)

        // The encrypt cipher generates its own IV, which must be saved for the later decryption.
        val result = cryptographyManager.encryptData(credentialsJson, cipher)
        val iv = result.initializationVector
        val ciphertext = result.ciphertext

        sharedPreferencesManager.iv = Base64.encodeToString(iv, Base64.DEFAULT)
        sharedPreferencesManager.credentials = (
            Base64.encodeToString(
                ciphertext,
                Base64.DEFAULT
            )
        )

        // Records which login the stored credentials belong to.
        sharedPreferencesManager.biometricOwnerId = loginDataDBService.getCurrentLoginId()

        sharedPreferencesManager.lastLoginTimestamp = Calendar.getInstance().timeInMillis
        // A completed setup restores the full number of enable-dialog attempts.
        sharedPreferencesManager.fingerprintCancelCounter = 0
        analyticsManager.biometricSetupEnabled()
        callbackListener.authenticationSucceeded()
        displayBiometryEnabledDialog()
    }

    /**
     * This does not set fragmentManager; it relies on displayLoginFingerprintDialog having done so
     * before the PIN dialogs are shown.
     */
    private fun createBiometricPromptDecrypt(fragmentActivity: FragmentActivity): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(fragmentActivity)

        val callback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    authenticationCancelled()
                }

                // A non-matching attempt is only reported; the prompt may still succeed later.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    analyticsManager.biometricLoginFailed()
                    callbackListener.authenticationFailed()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    // This local shadows the credentials field, which is why the field is written
                    // through this@FingerprintManagerImpl below.
                    val credentials = sharedPreferencesManager.credentials
                    val encryptedData = Base64.decode(credentials, Base64.DEFAULT)
                    val credentialsJson =
                        result.cryptoObject?.let { cryptoObject ->
                            cryptoObject.cipher?.let { cipher ->
                                cryptographyManager.decryptData(
                                    encryptedData,
                                    cipher
                                )
                            }
                        } ?: ""

                    // Unusable stored data is wiped, so login is not offered again until setup is
                    // repeated.
                    if (credentialsJson.isBlank()) {
                        clearFingerprint()
                        callbackListener.biometryLoginDisabled()
                        return
                    }
                    // The TypeToken gives Gson the target type for deserialization.
                    this@FingerprintManagerImpl.credentials = Gson().fromJson<Credentials>(
                        credentialsJson,
                        CredentialsTypeToken().type
                    )

                    // Both conditions are needed. If setup ran while no PIN was required, pin is
                    // null, so login goes straight to finalizeLogin even when a PIN is now
                    // required.
                    if (environmentManager.state.biometrySettings.isPinRequired
                        && !this@FingerprintManagerImpl.credentials.pin.isNullOrBlank()
                    ) displayBiometryLoginDialog()
                    else finalizeLogin()
                }
            }

        return BiometricPrompt(fragmentActivity, executor, callback)
    }

    private fun displayBiometryLoginDialog() {
        // The dialog gets the stored PIN to compare against; its callbacks handle success,
        // cancellation and a request to reset.
        PinLoginDialogFragment.newInstance(credentials.pin.orEmpty(),
            { finalizeLogin() },
            { authenticationCancelled() },
            { displayPinResetDialog() }
        ).show(fragmentManager, TAG_PIN_LOGIN_DIALOG)
    }

    private fun finalizeLogin() {
        analyticsManager.biometricLoginSuccess()
        callbackListener.getCredentials(credentials)
    }

    private fun createPromptInfo(subtitle: String): BiometricPrompt.PromptInfo {

        // BiometricPrompt requires negative button text when only biometric authenticators are
        // allowed; with confirmation off, a passive biometric succeeds without an extra tap.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle("Fingerprint Authentication")
            .setSubtitle(subtitle)
            .setConfirmationRequired(false)
            .setNegativeButtonText("Cancel")
            .build()
    }

    /**
     * Enabled status rests only on a non-blank saved IV, not on the stored ciphertext.
     */
    override fun isFingerprintEnabled(): Boolean {
        val iv = sharedPreferencesManager.iv
        return iv.isNotBlank()
    }

    override fun isFingerprintDeniedLessThanMaximumAllowedAttempts(): Boolean {
        return sharedPreferencesManager.fingerprintCancelCounter < FINGERPRINT_PROMPT_DISPLAYED_MAX
    }

    private fun displayPinResetDialog() {
        // A PIN reset throws away the stored biometric credentials, so setup must be done again.
        PinResetDialogFragment.newInstance({
            clearFingerprint()
            callbackListener.biometryLoginDisabled()
        }).show(fragmentManager, TAG_PIN_RESET_DIALOG)
    }

    private fun displayBiometryEnabledDialog() {
        FingerprintEnabledDialogFragment.newInstance({
            callbackListener.biometryPromptFinished()
        }).show(fragmentManager, TAG_BIOMETRY_ENABLED_DIALOG)
    }

    /**
     * Used both for decrypt prompt errors and for cancelling the PIN login dialog.
     */
    fun authenticationCancelled() {
        analyticsManager.biometricLoginCancel()
        callbackListener.authenticationError()
    }
}
