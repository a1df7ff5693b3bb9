package com.meldabex.goldrush.info.dialog

import android.os.Looper
import com.meldabex.goldrush.geocheck.service.GeoError
import com.meldabex.goldrush.geocheck.service.HandleType
import com.meldabex.goldrush.info.databinding.DialogFragmentNegativeGeocheckBinding
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import com.meldabex.goldrushcasino.view.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The info dialogs as the main screen shows them. */
@RunWith(RobolectricTestRunner::class)
class InfoDialogsTest {
    /**
     * The main looper is paused, so LiveData updates and fragment transactions run only when it is
     * idled.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun negativeGeocheckShowsItsErrorRowsAndTheButtonsItsErrorTypeAllows() {
        val activity = startMainActivity()
        // Posts the errors as the view model would and returns the dialog's binding; fails if no
        // dialog was shown.
        fun show(vararg errors: GeoError): DialogFragmentNegativeGeocheckBinding {
            activity.viewModel.loadGeoLocationErrors.value = arrayListOf(*errors)
            looper.idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_NEGATIVE_GEOCHECK_DIALOG)
            return DialogFragmentNegativeGeocheckBinding.bind(dialog!!.requireView())
        }
        // Row texts followed by both button labels, so one assertion checks the rows and the
        // buttons together.
        fun DialogFragmentNegativeGeocheckBinding.state() = listOf(
            (0 until errorsRecyclerView.childCount).map {
                errorsRecyclerView.getChildAt(it).findViewById<android.widget.TextView>(com.meldabex.goldrush.info.R.id.desc_text).text.toString()
            },
            confirmButton.text.toString(), cancelText.text.toString()
        )

        // Both errors are TRY_AGAIN__CANCEL, which gives the "Try again" and "Cancel" labels.
        val retry = show(GeoError(605, HandleType.TRY_AGAIN__CANCEL, desc = "Turn on Wi-Fi"), GeoError(606, HandleType.TRY_AGAIN__CANCEL, desc = "Allow location"))
        assertEquals(listOf(listOf("Turn on Wi-Fi", "Allow location"), "Try again", "Cancel"), retry.state())
        retry.cancelText.performClick()
        looper.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_NEGATIVE_GEOCHECK_DIALOG))

        // LIMITED_ACCESS__LOG_OUT gives the limited-access and log-out labels instead; confirming
        // also dismisses the dialog.
        val limited = show(GeoError(607, HandleType.LIMITED_ACCESS__LOG_OUT, desc = "Outside the state"))
        assertEquals(listOf(listOf("Outside the state"), "Continue with limited access", "Log out"), limited.state())
        limited.confirmButton.performClick()
        looper.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_NEGATIVE_GEOCHECK_DIALOG))
    }

    @Test
    fun sessionExpiringCountsDownAndDismissesItself() {
        val activity = startMainActivity()
        // Expiry is 10 s from now: the text starts at "10 seconds" and after 9 s reads the
        // singular "1 second".
        activity.viewModel.keepSessionActive(System.currentTimeMillis() + 10_000)
        looper.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_SESSION_EXPIRING_DIALOG) as SessionExpiringDialogFragment
        assertEquals("You will be logged out in 10 seconds.", dialog.binding.descText.text.toString())
        looper.idleFor(9, TimeUnit.SECONDS)
        assertEquals("You will be logged out in 1 second.", dialog.binding.descText.text.toString())
        // Two more seconds pass the expiry, by which time the dialog has dismissed itself.
        looper.idleFor(2, TimeUnit.SECONDS)
        assertNull(activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_SESSION_EXPIRING_DIALOG))
    }
}
