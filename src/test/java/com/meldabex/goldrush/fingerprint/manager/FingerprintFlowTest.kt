/*
 * Robolectric tests run the fingerprint flows through the main activity: enabling, cancelling the
 * prompt, PIN login, PIN reset, and recreating the screen while a PIN dialog is open.
 * ShadowFingerprintSensor takes the place of BiometricPrompt.authenticate and keeps the prompt's
 * callbacks, so a test decides when the sensor succeeds or is cancelled. The helpers build on each
 * other: mainWithSensor, then openPinSetup, then enable, then openPinLogin. Each one adds the next
 * user step. PIN digits are typed by clicking keypad buttons by view id, and the main looper is
 * drained after each click. Only then are the stored preferences and the open dialogs checked.
 */
package com.meldabex.goldrush.fingerprint.manager

import android.Manifest
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.os.Looper
import android.util.Base64
import com.meldabex.goldrush.core.manager.BiometrySettings
import com.meldabex.goldrush.fingerprint.R
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import com.meldabex.goldrushcasino.view.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/** The fingerprint sensor: holds the prompt the app opened; the test touches it with the right finger or cancels. */
@Implements(BiometricPrompt::class)
class ShadowFingerprintSensor {
    @Implementation
    fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
        touch = { executor.execute { callback.onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)) } }
        cancelPrompt = { executor.execute { callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled") } }
    }

    companion object {
        /**
         * These are static, so they keep the callbacks of the most recent authenticate call. A
         * later prompt replaces them, and they are never cleared.
         */
        var touch: (() -> Unit)? = null
        var cancelPrompt: (() -> Unit)? = null
    }
}

/** Fingerprint enable (finished or cancelled) and PIN reset as the main screen runs them (PIN required by the state). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFingerprintSensor::class])
class FingerprintFlowTest {
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Each list index equals its digit, so digits[it - '0'] finds the key. For example, '5' minus
     * '0' is 5, which is the five key.
     */
    private val digits = listOf(
        R.id.fingerprint_pin_keyboard_zero, R.id.fingerprint_pin_keyboard_one, R.id.fingerprint_pin_keyboard_two,
        R.id.fingerprint_pin_keyboard_three, R.id.fingerprint_pin_keyboard_four, R.id.fingerprint_pin_keyboard_five,
        R.id.fingerprint_pin_keyboard_six, R.id.fingerprint_pin_keyboard_seven, R.id.fingerprint_pin_keyboard_eight,
        R.id.fingerprint_pin_keyboard_nine
    )

    private fun MainActivity.click(tag: String, id: Int) {
        // Fails if no fragment with that tag is shown. Idling afterwards lets the click's effects,
        // such as the next dialog opening, take place.
        supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<android.view.View>(id).performClick()
        looper.idle()
    }

    private fun MainActivity.type(tag: String, pin: String) = pin.forEach { click(tag, digits[it - '0']) }

    /**
     * The first idle lets the app reach authenticate, so the lambdas exist. The second lets the
     * success or error callback and its effects run.
     */
    private fun answer(sensor: () -> Unit) {
        looper.idle()
        sensor()
        looper.idle()
    }

    private fun touchSensor() = answer { ShadowFingerprintSensor.touch!!() }

    private fun mainWithSensor(): MainActivity {
        // The keystore is installed before the activity starts, so the app's key creation uses it
        // from the outset.
        InMemoryAndroidKeyStore.install()
        val main = startMainActivity(BiometrySettings(isPinRequired = true, logOutOnFreshStart = false), biometricEnabled = true)
        // Makes the biometric manager report that strong biometric authentication is available.
        Shadow.extract<ShadowBiometricManager>(main.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        return main
    }

    /** The page hands the app the user's login; the user enables the fingerprint and is asked for a PIN. */
    private fun openPinSetup(): MainActivity {
        val main = mainWithSensor()
        main.viewModel.showBiometryLoginEnablePrompt("player@mail.test", "s3cret")
        looper.idle()
        main.click(FingerprintManagerImpl.TAG_FINGERPRINT_DIALOG, R.id.btn_enable_fingerprint)
        touchSensor()
        return main
    }

    /** As [openPinSetup], and the user sets PIN 2580. */
    private fun enable() = openPinSetup().apply { type(FingerprintManagerImpl.TAG_PIN_SETUP_DIALOG, "25802580") }

    /** After [enable], the page asks for a fingerprint login and the user touches the sensor: the PIN dialog opens. */
    private fun openPinLogin() = enable().apply {
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        viewModel.attemptBiometryLogin()
        touchSensor()
    }

    @Test
    fun enablingStoresTheCredentialsEncryptedWithTheKeystoreKey() {
        val main = enable()
        val prefs = main.sharedPreferencesManager
        val manager = main.fingerprintManager as FingerprintManagerImpl
        // The IV and the sealed credentials are kept Base64-encoded in preferences.
        val iv = Base64.decode(prefs.iv, Base64.DEFAULT)
        val sealed = Base64.decode(prefs.credentials, Base64.DEFAULT)
        // ISO-8859-1 maps each byte to one character, so the raw ciphertext can be searched for
        // the password without decoding errors.
        assertFalse(String(sealed, Charsets.ISO_8859_1).contains("s3cret"))
        // Decrypting with the same key alias and the stored IV must give back the whole JSON, the
        // PIN included.
        val cipher = manager.cryptographyManager.getInitializedCipherForDecryption("biometric_encryption_key", iv)
        assertEquals(
            """{"email":"player@mail.test","password":"s3cret","pin":"2580"}""",
            manager.cryptographyManager.decryptData(sealed, cipher)
        )
        assertEquals(true, main.fingerprintManager.isFingerprintEnabled())
        assertEquals(0, prefs.fingerprintCancelCounter)
        assertNotNull(main.supportFragmentManager.findFragmentByTag(FingerprintManagerImpl.TAG_BIOMETRY_ENABLED_DIALOG))
    }

    @Test
    fun cancellingThePromptEndsItAndStoresNothing() {
        val main = mainWithSensor()
        val heard = mutableListOf<String>()
        // The proxy logs the name of every listener method the manager calls, in call order.
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FingerprintCallbackListener::class.java)) { _, method, _ ->
            heard += method.name
        } as FingerprintCallbackListener
        main.fingerprintManager.displayEnableFingerprintDialog(main, main.supportFragmentManager, main, Credentials("player@mail.test", "s3cret"), listener)
        looper.idle()
        main.click(FingerprintManagerImpl.TAG_FINGERPRINT_DIALOG, R.id.btn_enable_fingerprint)
        answer { ShadowFingerprintSensor.cancelPrompt!!() }
        // A cancelled prompt must report exactly these two calls in this order, and enable
        // nothing.
        assertEquals(listOf("biometryLoginDisabled", "biometryPromptFinished"), heard)
        assertFalse(main.fingerprintManager.isFingerprintEnabled())
    }

    @Test
    fun threeWrongPinsThenResetClearTheStoredFingerprintData() {
        val main = openPinLogin()
        // Three wrong four-digit PINs (1111, 2222 and 3333) open the reset dialog, where reset is
        // then clicked.
        main.type(FingerprintManagerImpl.TAG_PIN_LOGIN_DIALOG, "111122223333")
        main.click(FingerprintManagerImpl.TAG_PIN_RESET_DIALOG, R.id.btn_reset_fingerprint)

        val prefs = main.sharedPreferencesManager
        // The IV, the credentials and the owner id are all emptied.
        assertEquals(listOf("", "", ""), listOf(prefs.iv, prefs.credentials, prefs.biometricOwnerId))
        assertFalse(main.fingerprintManager.isFingerprintEnabled())
    }

    /** The system recreates the main screen (a configuration change it doesn't handle); returns the new one. */
    private fun MainActivity.recreated(): MainActivity {
        recreate()
        looper.idle()
        // recreate() replaces the activity. The new instance is read through the activity
        // controller held by the old instance's shadow.
        return ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(this), "controller").get()
    }

    private fun MainActivity.shows(tag: String) = supportFragmentManager.findFragmentByTag(tag) != null

    @Test
    fun aPinLoginRecreatedWithTheScreenClosesAndTheLoginStartsAgain() {
        val main = openPinLogin()
        val again = main.recreated()
        // The PIN login dialog is not restored after recreation. The sensor touch then answers the
        // new prompt, whose callbacks replaced the old ones in the shadow.
        assertFalse(again.shows(FingerprintManagerImpl.TAG_PIN_LOGIN_DIALOG))
        touchSensor()
        again.type(FingerprintManagerImpl.TAG_PIN_LOGIN_DIALOG, "2580")
        // After the correct PIN, the JavaScript queued for the page carries the stored password.
        assertTrue(again.viewModel.injectJsCode.value!!.contains("s3cret"))
    }

    @Test
    fun pinSetupAndResetRecreatedWithTheScreenCloseInsteadOfDoingNothing() {
        assertFalse(openPinSetup().recreated().shows(FingerprintManagerImpl.TAG_PIN_SETUP_DIALOG))

        val reset = openPinLogin()
        reset.type(FingerprintManagerImpl.TAG_PIN_LOGIN_DIALOG, "111122223333")
        // Recreating the screen closes both the PIN setup dialog and the reset dialog that three
        // wrong PINs opened.
        assertFalse(reset.recreated().shows(FingerprintManagerImpl.TAG_PIN_RESET_DIALOG))
    }
}
