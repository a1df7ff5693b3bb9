package com.meldabex.goldrush.fingerprint.view.dialog

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PinViewModelsTest {

    /**
     * Types the PIN one digit per click, as the keypad does.
     */
    private fun PinSetupViewModel.type(pin: String) = pin.forEach { onNumberClick(it) }
    private fun PinLoginViewModel.type(pin: String) = pin.forEach { onNumberClick(it) }

    @Test
    fun pinSetupTakesFourDigitsTwice() {
        val viewModel = PinSetupViewModel_Factory.newInstance()
        viewModel.type("1234")
        // Four digits complete the first entry, which is kept while the entry field clears for the
        // confirmation.
        assertEquals("1234", viewModel.pinFirstTime.value)
        assertEquals("", viewModel.pinEntered.value)
        viewModel.type("1234")
        assertEquals("1234", viewModel.correctPin.value)
    }

    @Test
    fun pinSetupMismatchStartsOver() {
        val viewModel = PinSetupViewModel_Factory.newInstance()
        viewModel.type("1234")
        viewModel.type("4321")
        assertEquals(true, viewModel.incorrectPin.value)
        assertNull(viewModel.correctPin.value)
        // The clearing after a mismatch is delayed on the main looper; a second of looper time
        // lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals("", viewModel.pinEntered.value)
        assertEquals("", viewModel.pinFirstTime.value)
    }

    @Test
    fun pinLoginThreeWrongPinsLeadToReset() {
        // pin is the stored value that entries are compared against.
        val viewModel = PinLoginViewModel_Factory.newInstance().apply { pin = "2580" }
        viewModel.type("1111")
        viewModel.type("2222")
        assertEquals(true, viewModel.incorrectPin.value)
        // Two wrong entries are not yet the limit; the third sets failedThreeTimes.
        assertNull(viewModel.failedThreeTimes.value)
        viewModel.type("3333")
        assertEquals(true, viewModel.failedThreeTimes.value)
    }

    @Test
    fun pinLoginAcceptsTheStoredPinAfterAMistake() {
        val viewModel = PinLoginViewModel_Factory.newInstance().apply { pin = "2580" }
        viewModel.type("1111")
        viewModel.type("258")
        // Back removes the last digit, so "258", back, then "80" enters "2580".
        viewModel.onBackClick()
        viewModel.type("80")
        assertTrue(viewModel.correctPin.value == true)
    }
}
