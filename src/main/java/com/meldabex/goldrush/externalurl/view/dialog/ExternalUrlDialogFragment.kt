package com.meldabex.goldrush.externalurl.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.meldabex.goldrush.externalurl.R
import com.meldabex.goldrush.externalurl.databinding.DialogFragmentExternalUrlBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Full-screen WebView for a page outside the casino site (opened by a deep link). A link from it
 * back to the casino site closes the dialog and is opened in the host's WebView instead.
 */
@AndroidEntryPoint
class ExternalUrlDialogFragment : Hilt_ExternalUrlDialogFragment() {

    companion object {
        private const val DATA_URL = "dialog_data_url"

        fun newInstance(url: String): ExternalUrlDialogFragment {
            val fragment = ExternalUrlDialogFragment()
            fragment.arguments = Bundle().apply { putString(DATA_URL, url) }
            return fragment
        }
    }

    @Inject
    lateinit var debugManager: DebugManagerTemplate

    @Inject
    lateinit var analyticsManager: AnalyticsManagerTemplate

    @Inject
    lateinit var environment: EnvironmentManager

    private var _binding: DialogFragmentExternalUrlBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. The WebView callbacks use
     * _binding because they may fire later.
     */
    private val binding get() = _binding!!

    private var listener: ExternalUrlDialogFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreenTheme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null if the activity doesn't implement the listener, and then the casino URL is
        // dropped.
        listener = activity as? ExternalUrlDialogFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentExternalUrlBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        debugManager.whenDebug { WebView.setWebContentsDebuggingEnabled(true) }

        binding.externalOffline.offlineSettingsButton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }

        with(binding.webExternal) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    _binding?.externalProgressBar?.progress = newProgress
                }
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // Returning true keeps the casino page out of this WebView. The host is told
                    // first, so it can open the URL in its own WebView.
                    if (isCasinoUrl(url)) {
                        listener?.closeExternalDialogFragment(url)
                        dismissAllowingStateLoss()
                        return true
                    }
                    // Any other URL loads here as usual.
                    return false
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    _binding?.externalProgressBar?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    _binding?.externalProgressBar?.visibility = View.GONE
                }

                override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                    // Returning true keeps the app alive after the renderer dies. The WebView
                    // can't be used again, so the dialog closes.
                    analyticsManager.webViewCrash(view.url, "external_url")
                    dismissAllowingStateLoss()
                    return true
                }
            }
            loadUrl(arguments?.getString(DATA_URL) ?: "")
        }
    }

    private fun isCasinoUrl(url: String): Boolean {
        // A URL without a host never matches. Hosts are compared case-insensitively, ignoring
        // scheme, port and path; subdomains don't match.
        val host = Uri.parse(url).host ?: return false
        return listOf(environment.baseUrl, environment.portalUrl)
            .mapNotNull { Uri.parse(it).host }
            .any { it.equals(host, ignoreCase = true) }
    }

    fun setOnline() {
        // Both setOnline and setOffline do nothing while there is no view.
        val b = _binding ?: return
        b.externalOffline.root.visibility = View.GONE
        b.webExternal.visibility = View.VISIBLE
        b.webExternal.reload()
    }

    fun setOffline() {
        val b = _binding ?: return
        b.externalProgressBar.visibility = View.GONE
        // INVISIBLE keeps the WebView laid out under the offline view.
        b.webExternal.visibility = View.INVISIBLE
        b.externalOffline.root.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super runs and before the binding is cleared.
        _binding?.webExternal?.destroy()
        super.onDestroyView()
        _binding = null
    }
}
