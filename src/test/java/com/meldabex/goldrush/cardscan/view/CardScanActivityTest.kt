package com.meldabex.goldrush.cardscan.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.TextView
import android.provider.Settings
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import com.meldabex.goldrush.info.dialog.PermissionDialogFragment
import com.meldabex.goldrush.cardscan.R
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import com.meldabex.goldrushcasino.view.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Card scan as the main screen runs it: the scanner (stand-in form), then the confirm screen. */
@RunWith(RobolectricTestRunner::class)
class CardScanActivityTest {

    /**
     * setup runs create, start and resume, so the confirm screen's views are filled from the
     * intent.
     */
    private fun confirm(intent: Intent) = Robolectric.buildActivity(CardScanActivity::class.java, intent).setup().get()

    private fun logo(screen: CardScanActivity) = screen.findViewById<ImageView>(R.id.card_scan_logo).let {
        // A hidden logo reads as null, the same as no brand.
        if (it.visibility == View.VISIBLE) shadowOf(it.drawable).createdFromResId else null
    }

    /** Hands [screen]'s result back to the main screen, which started it with [request]. */
    private fun MainActivity.receive(request: Intent, screen: Activity): Intent? {
        // Delivers the screen's result code and intent as if it had finished, then returns what
        // the main screen starts next.
        shadowOf(this).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return started()
    }

    /** The next screen the main screen starts (permission requests left aside). */
    private fun MainActivity.started(): Intent? {
        // Runs posted work first, so activities started from observers or handlers have been
        // recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // Drains started intents in order and skips those without a component (permission
        // requests). Running out gives null.
        return generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component != null }
    }

    /** The card typed into the scanner stand-in, handed to the main screen; returns the confirm screen it starts. */
    private fun MainActivity.scan(scanRequest: Intent, number: String, expiry: String): Pair<Intent, CardScanActivity> {
        val scanner = Robolectric.buildActivity(ScanCardActivity::class.java, scanRequest).setup().get()
        // The form is read by child position: 0 number, 1 expiry, 2 submit. Reordering the form
        // breaks these casts.
        val form = (scanner.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText(number)
        (form.getChildAt(1) as EditText).setText(expiry)
        form.getChildAt(2).performClick()
        // Non-null: a scanned card always leads the main screen to start the confirm screen.
        val confirmRequest = receive(scanRequest, scanner)!!
        return confirmRequest to confirm(confirmRequest)
    }

    @Test
    fun cameraRefusedForGoodLeadsToTheAppSettings() {
        val main = startMainActivity()
        main.viewModel.cardScan()
        shadowOf(Looper.getMainLooper()).idle()
        // The first request goes to the system prompt and asks for the camera only.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())

        // Asked before and refused: no second system prompt, the app explains and offers its settings.
        main.viewModel.cardScan()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag(PermissionDialogFragment::class.java.simpleName)!!
        dialog.requireView().findViewById<View>(com.meldabex.goldrush.info.R.id.confirm_button).performClick()
        // Searches every started intent, since others may have been started before the settings
        // screen.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
    }

    @Test
    fun scannedCardIsConfirmedThenSentToThePageOrScannedAgain() {
        val main = startMainActivity()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.viewModel.cardScan()

        // The number is shown masked in groups of four, keeping the first six and the last four
        // digits.
        val (request, screen) = main.scan(main.started()!!, "5105105105105100", "09/29")
        assertEquals("5105 10** **** 5100", screen.findViewById<TextView>(R.id.card_scan_number).text.toString())
        assertEquals("09/29", screen.findViewById<TextView>(R.id.card_scan_exp).text.toString())
        // A number starting 51 shows the mastercard logo.
        assertEquals(R.drawable.ic_mastercard, logo(screen))
        screen.findViewById<View>(R.id.card_scan_again).performClick()
        // Scan again makes the main screen start the scanner once more.
        val scanAgain = main.receive(request, screen)!!
        assertEquals(ScanCardActivity::class.java.name, scanAgain.component?.className)

        val (request2, screen2) = main.scan(scanAgain, "4111111111111111", "01/30")
        screen2.findViewById<View>(R.id.btn_cancel).performClick()
        // Cancel starts nothing and puts no card into the page, though the page already holds
        // injected code.
        assertNull(main.receive(request2, screen2))
        assertEquals(false, main.viewModel.injectJsCode.value?.contains("cardScanned"))

        // After a cancel the flow has ended, so a new scan needs a new cardScan.
        main.viewModel.cardScan()
        val (request3, screen3) = main.scan(main.started()!!, "4111111111111111", "01/30")
        screen3.findViewById<View>(R.id.btn_confirm).performClick()
        assertNull(main.receive(request3, screen3))
        // Confirm starts no screen and sends the masked number and the expiry to the page as
        // JavaScript.
        assertEquals(true, main.viewModel.injectJsCode.value?.contains("cardNumber:\"4111 11** **** 1111\",expirationDate:\"01/30\""))
    }

    @Test
    fun logoFollowsTheNumbersBrand() {
        fun logoFor(number: String) = logo(confirm(Intent().putExtra(CardScanActivity.EXTRA_CARD_NUMBER, number)))
        assertEquals(R.drawable.ic_visa, logoFor("4111 11** **** 1111"))
        // The 2221 range maps to mastercard as well as 51.
        assertEquals(R.drawable.ic_mastercard, logoFor("2221 00** **** 0009"))
        assertEquals(R.drawable.ic_discover, logoFor("6011 11** **** 1117"))
        // A number of no listed brand shows no logo.
        assertNull(logoFor("5018 00** **** 0009"))
    }
}
