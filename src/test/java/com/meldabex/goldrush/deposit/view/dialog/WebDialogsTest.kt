/*
 * Robolectric tests that open the deposit and external-URL dialogs through the main activity, by
 * way of its view model and deep link manager. They check what each dialog's WebView loads, how it
 * swaps with the offline layout as the connection state changes, and what the main WebView loads
 * when a dialog finishes or is cancelled. ShadowPostingWebView takes the place of WebView.postUrl
 * and records the posted form. Each step that queues work on the main looper is followed by
 * idle(), so the assertions see the settled state.
 */
package com.meldabex.goldrush.deposit.view.dialog

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.meldabex.goldrush.deposit.databinding.DialogFragmentDepositBinding
import com.meldabex.goldrush.externalurl.databinding.DialogFragmentExternalUrlBinding
import com.meldabex.goldrushcasino.manager.DeepLinkRoute
import com.meldabex.goldrushcasino.manager.DeeplinkType
import com.meldabex.goldrushcasino.view.activity.main.ConnectionState
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import com.meldabex.goldrushcasino.view.activity.main.WebViewFragment
import com.meldabex.goldrushcasino.view.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/** Records the form a page is posted with, which WebView hands to its browser engine. */
@Implements(WebView::class)
class ShadowPostingWebView : ShadowWebView() {
    /**
     * Holds the URL and the decoded body of the last postUrl call; it stays null if the page was
     * opened with loadUrl.
     */
    var posted: Pair<String, String>? = null

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        // The body is URL-encoded ASCII, so decoding it with the default charset gives back the
        // exact form text.
        posted = url to String(postData)
    }
}

/** The deposit and external-URL dialogs as the main screen opens them, with its connection state and listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPostingWebView::class])
class WebDialogsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own freshly
     * started main activity.
     */
    private val main = startMainActivity()
    /**
     * single() fails the test unless exactly one WebViewFragment is attached.
     */
    private val mainWeb get() = main.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Returns null once a dialog has been dismissed and its fragment transaction has run.
     */
    private fun dialog(tag: String) = main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** The page in [web] navigates to [url]; true when the app takes the navigation over. */
    private fun navigate(web: WebView, url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }).also { idle() }

    /** Offline then online again: the web page and the offline layout swap; returns their visibilities. */
    private fun switchConnection(web: View, offline: View) = listOf(ConnectionState.Offline, ConnectionState.Online).map {
        main.viewModel.connectionState.value = it
        idle()
        web.visibility to offline.visibility
    }

    @Test
    fun depositSwitchesOnlineOfflineAndReportsFinishOrCancel() {
        main.viewModel.showDepositDialogFragment("https://pay.test/deposit", hashMapOf("cancelDepositUrl" to "/cashier", "amount" to "25 USD"))
        idle()
        val deposit = DialogFragmentDepositBinding.bind(dialog(MainActivity.TAG_DEPOSIT_DIALOG)!!.requireView())
        val (url, form) = Shadow.extract<ShadowPostingWebView>(deposit.webDeposit).posted!!
        assertEquals("https://pay.test/deposit", url)
        // Compared as sets because HashMap order is unspecified. The space in "25 USD" is encoded
        // as + and the slash in "/cashier" as %2F.
        assertEquals(setOf("cancelDepositUrl=%2Fcashier", "amount=25+USD"), form.split("&").toSet())
        // Going offline hides the page and shows the offline layout; coming back online reverses
        // this and removes the offline layout.
        assertEquals(listOf(View.INVISIBLE to View.VISIBLE, View.VISIBLE to View.GONE), switchConnection(deposit.webDeposit, deposit.depositOffline.root))

        // A navigation that stays on the payment host is not taken over. A portal-host navigation
        // is taken over: it is loaded in the main WebView, and the dialog is gone.
        assertEquals(false, navigate(deposit.webDeposit, "https://pay.test/3ds"))
        assertTrue(navigate(deposit.webDeposit, "https://portal.test/deposit/done"))
        assertEquals("https://portal.test/deposit/done", shadowOf(mainWeb).lastLoadedUrl)
        assertNull(dialog(MainActivity.TAG_DEPOSIT_DIALOG))

        main.viewModel.showDepositDialogFragment("https://pay.test/deposit", hashMapOf("cancelDepositUrl" to "/cashier"))
        idle()
        dialog(MainActivity.TAG_DEPOSIT_DIALOG)!!.requireDialog().cancel()
        idle()
        // Cancelling makes the main screen load the portal URL joined with the deposit's
        // cancelDepositUrl.
        assertEquals("https://portal.test/cashier", shadowOf(mainWeb).lastLoadedUrl)
    }

    @Test
    fun externalUrlSwitchesOnlineOfflineAndHandsCasinoLinksBack() {
        // An EXTERNAL deep link route makes the main activity open the external-URL dialog on that
        // link.
        main.deeplinkManager.deepLinkRoute.value = DeepLinkRoute("https://news.test/story", DeeplinkType.EXTERNAL)
        idle()
        val external = DialogFragmentExternalUrlBinding.bind(dialog(MainActivity.TAG_EXTERNAL_URL_DIALOG)!!.requireView())
        assertEquals("https://news.test/story", shadowOf(external.webExternal).lastLoadedUrl)
        assertEquals(listOf(View.INVISIBLE to View.VISIBLE, View.VISIBLE to View.GONE), switchConnection(external.webExternal, external.externalOffline.root))

        assertEquals(false, navigate(external.webExternal, "https://news.test/next"))
        // A casino-host link leaves the external dialog and goes to the main WebView, just as the
        // deposit dialog hands over.
        assertTrue(navigate(external.webExternal, "https://casino.test/promo"))
        assertEquals("https://casino.test/promo", shadowOf(mainWeb).lastLoadedUrl)
        assertNull(dialog(MainActivity.TAG_EXTERNAL_URL_DIALOG))
    }
}
