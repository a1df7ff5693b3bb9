/*
 * Shows a deposit's payment pages in a full-screen dialog WebView, built from the URL and form
 * parameters given to newInstance, and reports the result to the hosting activity when that
 * activity implements DepositDialogFragmentListener. The view binding exists only between
 * onCreateView and onDestroyView. For that reason the WebView callbacks and the host's setOnline
 * and setOffline calls read the nullable _binding and do nothing once the view is gone. The
 * WebViewClient checks each navigation: a casino host ends the deposit through finishDeposit, and
 * a renderer crash is logged and closes the dialog. The host swaps the WebView and the offline
 * layout with setOnline and setOffline.
 */
package com.meldabex.goldrush.deposit.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate
import com.meldabex.goldrush.core.manager.DebugManagerTemplate
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.deposit.R
import com.meldabex.goldrush.deposit.databinding.DialogFragmentDepositBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Full-screen WebView for the payment pages of a deposit. When the payment pages lead back to the
 * casino site the dialog closes and hands that URL to the host; cancelling it tells the host the
 * deposit was left unfinished.
 */
@AndroidEntryPoint
class DepositDialogFragment : Hilt_DepositDialogFragment() {

    companion object {
        private const val DATA_URL = "dialog_data_url"
        private const val DATA_PARAMS = "dialog_data_params"

        /**
         * The URL and parameters travel in the fragment arguments, so a fragment the system
         * recreates still finds them. The map is a HashMap because putSerializable needs a
         * Serializable value.
         */
        fun newInstance(url: String, params: HashMap<String, String>): DepositDialogFragment {
            val fragment = DepositDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(DATA_URL, url)
                putSerializable(DATA_PARAMS, params)
            }
            return fragment
        }
    }

    @Inject
    lateinit var debugManager: DebugManagerTemplate

    @Inject
    lateinit var environment: EnvironmentManager

    @Inject
    lateinit var analyticsManager: AnalyticsManagerTemplate

    private var _binding: DialogFragmentDepositBinding? = null
    /**
     * This throws outside the view's lifetime, so code that can run later, such as WebView
     * callbacks, uses _binding instead.
     */
    private val binding get() = _binding!!

    private var listener: DepositDialogFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called here in onCreate
        // rather than after the view exists.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreenTheme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null when the activity does not implement the listener; finish and cancel are
        // then reported to no one.
        listener = activity as? DepositDialogFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentDepositBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        debugManager.whenDebug { WebView.setWebContentsDebuggingEnabled(true) }

        binding.depositOffline.offlineSettingsButton.setOnClickListener {
            // Opens the system settings screen so the user can restore the connection from the
            // offline layout.
            startActivity(android.content.Intent(Settings.ACTION_SETTINGS))
        }

        with(binding.webDeposit) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Progress can still arrive after onDestroyView has cleared the binding, hence
                    // the safe calls.
                    _binding?.depositProgressBar?.progress = newProgress
                }
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // Returning true stops the WebView from loading a casino URL itself, and the
                    // URL goes to the host instead. Returning false lets the payment pages, such
                    // as a 3-D Secure step on another host, load normally inside the dialog.
                    if (isCasinoUrl(url)) {
                        finishDeposit(url)
                        return true
                    }
                    return false
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    _binding?.depositProgressBar?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    _binding?.depositProgressBar?.visibility = View.GONE
                }

                override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                    // Returning true tells WebView the app has handled the lost renderer, so the
                    // app process is not killed. The dead WebView cannot be used again, so the
                    // dialog closes and onDestroyView destroys it.
                    analyticsManager.webViewCrash(view.url, "deposit")
                    dismissAllowingStateLoss()
                    return true
                }
            }
            // The deposit's parameters are posted to the payment page as a form; with none, the
            // page is simply opened.
            val url = arguments?.getString(DATA_URL) ?: ""
            // A missing or non-map argument becomes an empty map and takes the plain loadUrl path.
            // Otherwise each pair is URL-encoded: "amount" to "25 USD" becomes amount=25+USD and
            // "/cashier" becomes %2Fcashier. The pairs are joined with & in the map's iteration
            // order.
            val params = (arguments?.getSerializable(DATA_PARAMS) as? Map<*, *>).orEmpty()
            if (params.isEmpty()) loadUrl(url)
            else postUrl(url, params.entries.joinToString("&") { (key, value) ->
                URLEncoder.encode(key.toString(), "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
            }.toByteArray())
        }
    }

    /**
     * The payment pages are done once they navigate back to the casino's own portal or site.
     */
    private fun isCasinoUrl(url: String): Boolean {
        // A URL without a host never counts as the casino, so the WebView keeps loading it.
        val host = Uri.parse(url).host ?: return false
        // Only hosts are compared, and without regard to case, so scheme, port and path play no
        // part. An environment URL that yields no host is dropped by mapNotNull and can match
        // nothing.
        return listOf(environment.portalUrl, environment.baseUrl)
            .mapNotNull { Uri.parse(it).host }
            .any { it.equals(host, ignoreCase = true) }
    }

    private fun finishDeposit(url: String) {
        // The listener is told before the dismiss. A dismiss does not call onCancel, so a finished
        // deposit is never also reported as closed. dismissAllowingStateLoss works even after the
        // activity has saved its state.
        listener?.depositProcessFinished(url)
        dismissAllowingStateLoss()
    }

    /**
     * Back press or a tap outside: the deposit was left unfinished.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a real cancel reaches here; the dismissals in finishDeposit and onRenderProcessGone
        // never do.
        listener?.depositProcessClosed()
    }

    fun setOnline() {
        val b = _binding ?: return
        b.depositOffline.root.visibility = View.GONE
        b.webDeposit.visibility = View.VISIBLE
        // Reloads so that a page which failed while offline is fetched again.
        b.webDeposit.reload()
    }

    fun setOffline() {
        val b = _binding ?: return
        b.depositProgressBar.visibility = View.GONE
        // INVISIBLE, unlike GONE, keeps the WebView's space in the layout while the offline layout
        // is shown.
        b.webDeposit.visibility = View.INVISIBLE
        b.depositOffline.root.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still refers to it, because clearing _binding
        // afterwards drops the only reference.
        _binding?.webDeposit?.destroy()
        super.onDestroyView()
        _binding = null
    }
}
