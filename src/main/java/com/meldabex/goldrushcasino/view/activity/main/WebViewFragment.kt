/*
 * Hosts the app's main WebView and connects it to the activity-scoped MainViewModel. onViewCreated
 * first configures the WebView (settings, clients, a JavaScript bridge and downloads) and then
 * subscribes to view-model LiveData that tell it to load URLs, inject scripts or end the loading
 * animation. Each navigation is checked in urlNotAllowed against the environment's allowed and
 * whitelisted URLs, and any URL that fails is handed to an external app. Loading errors and
 * renderer crashes are passed back to the view model as error states. Camera, file-picker and
 * download requests go through MainActivity, which must be the hosting activity.
 */
package com.meldabex.goldrushcasino.view.activity.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldabex.goldrush.core.utils.readAssetsFile
import com.meldabex.goldrush.core.utils.showLongMessage
import com.meldabex.goldrush.core.utils.showMessage
import com.meldabex.goldrush.core.utils.viewBinding
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager
import com.meldabex.goldrush.resources.databinding.FragmentWebviewBinding
import com.meldabex.goldrushcasino.R
import com.meldabex.goldrushcasino.manager.DebugManager
import com.meldabex.goldrushcasino.manager.ZenvotoManager
import com.meldabex.goldrushcasino.manager.PerformanceManager
import com.meldabex.goldrushcasino.utils.isProduction

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt injects the four manager fields before onCreateView runs, so they can be used from
 * setWebView onward.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * Binds the layout that onCreateView inflates itself. It is only usable while that view
     * exists.
     */
    val binding by viewBinding(FragmentWebviewBinding::bind)

    /**
     * Shared with MainActivity and its other fragments, so LiveData posted from elsewhere in the
     * activity reaches the observers here.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Set in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity

    @Inject
    lateinit var debugManager: DebugManager

    @Inject
    lateinit var zenvotoManager: ZenvotoManager

    @Inject
    lateinit var fingerprintManager: FingerprintManager

    @Inject
    lateinit var performanceManager: PerformanceManager

    /**
     * Callback from the pending onShowFileChooser request. It is replaced on each new request, and
     * the previous one is first answered with null so the page is not left waiting.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set in takePhoto to "file:" plus the absolute path of the temporary image the camera writes
     * to.
     */
    var cameraPhotoPath: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cast failure here means the fragment was hosted by an activity other than
        // MainActivity.
        mainActivity = requireActivity() as MainActivity
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView is configured before the observers are registered, so LiveData that already
        // holds a value loads into a fully set-up WebView.
        setWebView()
        setObservables()
    }

    private fun setObservables() {
        viewModel.injectJsFileName.observe(viewLifecycleOwner) {
            // A null value is ignored, so clearing the LiveData does not trigger an injection.
            it?.let { injectJS(jsFileName = it) }
        }

        viewModel.injectJsCode.observe(viewLifecycleOwner) {
            it?.let { injectJS(jSCode = it) }
        }

        viewModel.pageLoadingFinished.observe(viewLifecycleOwner) {
            // The comparison with true also skips null. The biometric login, config injection and
            // location check all run after the page reports it has finished bootstrapping.
            if (it == true) {
                Timber.d("ANIMATION CLOSE on bootstrap event")
                closeLoadingAnimation()
                viewModel.showBiometryNativeLogin()
                viewModel.injectConfig()
                viewModel.checkIfLocationVerified()
            }
        }

        viewModel.shortcut.observe(viewLifecycleOwner) {
            // A shortcut is a full navigation: any error screen is hidden and the loading overlay
            // is shown again before the load.
            mainActivity.hideErrorLayout()
            startLoadingAnimation()
            binding.web.loadUrl(it)
        }

        viewModel.reloadWebview.observe(viewLifecycleOwner) {
            // A reload loads the URL directly, with no loading animation.
            binding.web.loadUrl(it)
        }

        viewModel.openUrlInBrowser.observe(viewLifecycleOwner) {
            openBrowser(it)
        }
    }

    private fun setWebView() {
        debugManager.whenDebug { WebView.setWebContentsDebuggingEnabled(true) }

        if (viewModel.isAppUpdated()) {
            // Deletes all web storage (such as localStorage) when the view model reports an app
            // update, so a new build does not start with data left by the old one.
            WebStorage.getInstance().deleteAllData()
        }

        binding.web.apply {
            settings.also {
                it.javaScriptEnabled = true
                it.domStorageEnabled = true
                it.builtInZoomControls = false
                // The lambda parameter holds the WebView's whole current user agent, not only an
                // OS version. The fixed prefix goes in front and the default string stays at the
                // end.
                it.userAgentString = it
                    .userAgentString
                    .orEmpty()
                    .let { osVersion -> "casino-2.1-205-android-$osVersion" }
            }
            Timber.d("USER_AGENT + ${settings.userAgentString}")
            // Only the URL is used. User agent, content disposition, MIME type and length are
            // ignored, and downloadFile works these out again from the URL.
            setDownloadListener { url, _, _, _, _ ->
                downloadFile(url)
            }

            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    mainActivity.runOnUiThread {
                        val pageHost = Uri.parse(binding.web.url.orEmpty()).host
                        if (pageHost != null && pageHost.equals(request.origin.host, ignoreCase = true)) {
                            request.grant(request.resources)
                        } else {
                            request.deny()
                        }
                    }
                }

                // Returning true means this fragment now owns filePathCallback and must answer it
                // later. Returning false tells the WebView the chooser was not shown.
                override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?
                ): Boolean {
                    fileChooserCallback?.onReceiveValue(null)
                    fileChooserCallback = filePathCallback
                    val acceptTypes = fileChooserParams?.acceptTypes

                    // Only an accept list that contains the exact type "application/pdf" opens the
                    // document picker. Every other request goes to the camera.
                    if (acceptTypes?.contains("application/pdf") == true) {
                        chooseFile()
                        return true
                    }

                    if (mainActivity.checkCameraPermissions()) {
                        takePhoto()
                        return true
                    }

                    // Without camera permission nothing is launched, so the callback is dropped
                    // and false is returned.
                    fileChooserCallback = null
                    return false
                }
            }

            // Third-party cookies are enabled for this WebView only, through the process-wide
            // CookieManager.
            CookieManager.getInstance().run {
                setAcceptThirdPartyCookies(
                        binding.web, true
                )
            }
            val jsi = JavaScriptInterface(viewModel)
            // Page scripts reach JavaScriptInterface through the global name "javascript_obj", and
            // it forwards calls to the view model.
            addJavascriptInterface(jsi, "javascript_obj")

            webViewClient = object : WebViewClient() {
                @RequiresApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    if (urlNotAllowed(url)) {
                        when {
                            url.contains("otpauth") -> openGoogleAuthenticator(url)
                            url.contains("tel:") -> openDialer(url)
                            url.contains("mailto:") -> openEmail(url)
                            else -> openBrowser(url)
                        }
                        return true
                    }
                    return false
                }

                override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                ) {
                    if(mainActivity.environmentManager.environment.name == "dev-localhost"){
                        handler?.proceed()
                    } else {
                        super.onReceivedSslError(view, handler, error)
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Timber.d("onPageStarted $url")
                    // keep the cache clear outside production
                    if (!isProduction()) view?.clearCache(true)
                    // The same script is injected again in onPageFinished. Here it runs only for a
                    // non-null URL, and injectJS skips it entirely when offline.
                    url?.let{ injectJS(jsFileName = "is_injected.js")}
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    Timber.d("onPageFinished $url")
                    // The elvis is evaluated before the comparison, so a null view gives -1 and
                    // the block is skipped. onPageFinished can also fire before progress reaches
                    // 100, and those calls are ignored.
                    if (view?.progress ?: -1 == 100) {
                        url?.let{ injectJS(jsFileName = "is_injected.js")}
                        // The overlay event fires only when the URL equals one of the three entry
                        // URLs exactly, so an extra query parameter or trailing slash prevents it.
                        if (shouldTriggerZenvotoOverlayEvent(url.orEmpty())) setOverlayZenvoto()
                        setInlineZenvoto()
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Only a main-frame failure whose description contains ERR_CONNECTION_FAILED
                    // is handled. Failed sub-resources such as images or scripts fall through to
                    // the default handling. A null error turns into the string "null" and never
                    // matches.
                    if (request?.isForMainFrame == true &&
                        error?.description.toString().contains("ERR_CONNECTION_FAILED")) {

                        // Loading about:blank replaces the WebView's own error page with the app's
                        // error state. doUpdateVisitedHistory ignores about:blank, so webViewUrl
                        // keeps the last real page.
                        debugManager.whenRelease {
                            viewModel.setStateError(error?.description.toString())
                            binding.web.loadUrl("about:blank")

                        }

                        debugManager.whenDebug {
                            // Debug builds additionally skip descriptions that also contain
                            // ERR_CACHE_MISS.
                            if (!error?.description.toString().contains("ERR_CACHE_MISS")) {
                                viewModel.setStateError(error?.description.toString())
                                binding.web.loadUrl("about:blank")
                            }
                        }
                    }

                    super.onReceivedError(view, request, error)
                }

                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    // Records the current URL in the view model. The crash report in
                    // onRenderProcessGone relies on this value.
                    if (url != "about:blank") {
                        viewModel.webViewUrl.value = url
                    }
                    super.doUpdateVisitedHistory(view, url, isReload)
                }

                override fun onRenderProcessGone(
                        view: WebView,
                        detail: RenderProcessGoneDetail
                ): Boolean {
                    // didCrash is true when the renderer crashed rather than being killed by the
                    // system. Returning true keeps the app process alive, but this WebView is then
                    // unusable and must be replaced. Other cases fall back to the default
                    // handling.
                    if (detail.didCrash()) {
                        val url = viewModel.webViewUrl.value.orEmpty()

                        mainActivity.analyticsManager.webViewCrash(
                                url = url, webView = "main"
                        )

                        FirebaseCrashlytics.getInstance().apply {
                            setCustomKey("url", url)
                            recordException(Throwable("WebView Crash"))
                        }

                        // Runs after reporting so the crash URL is captured before the view is
                        // torn down.
                        recreateWebView()
                        return true
                    }

                    return super.onRenderProcessGone(view, detail)
                }
            }
        }
    }

    private fun chooseFile() {
        val imageTypes = arrayOf("image/*", "application/pdf")
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, imageTypes)
        }.also {
            mainActivity.startFileChooserForResult.launch(it)
        }
    }

    /**
     * Launches only if some camera app can handle the intent. If the temporary file cannot be
     * created, the intent is still launched, just without EXTRA_OUTPUT.
     */
    private fun takePhoto() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            resolveActivity(mainActivity.packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile().also {
                        putExtra("PhotoPath", cameraPhotoPath)
                    }
                } catch (ex: IOException) {
                    Timber.e("Image file creation failed: $ex")
                    null
                }

                photoFile?.also {
                    cameraPhotoPath = "file:" + photoFile.absolutePath
                    // The content URI from FileProvider lets the external camera app write into
                    // the app's private pictures directory.
                    val photoUri: Uri = FileProvider.getUriForFile(
                            mainActivity,
                            "us.tipico.casino.provider",
                            photoFile
                    )
                    putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }

                mainActivity.startFileChooserForResult.launch(this)
            }
        }
    }

    private fun recreateWebView() {
        // The crashed WebView can't be used again: drop it and let a new view (with a new WebView)
        // be created, which sets the WebView up in onViewCreated.
        (binding.web.parent as ViewGroup).removeView(binding.web)
        binding.web.destroy()
        // commitNow applies the detach and attach synchronously. That destroys the old view and
        // runs onCreateView and onViewCreated again before the error state is set.
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
        // After the new view exists, the user sees a connection error instead of an empty page.
        viewModel.setStateError(getString(R.string.connection_problem))
    }

    private fun setOverlayZenvoto() {
        zenvotoManager.triggerOverlayEvent()
    }

    /**
     * Compares whole strings exactly against the base URL, the base URL with "?channel=MOBILE"
     * appended, and the environment's webview URL.
     */
    private fun shouldTriggerZenvotoOverlayEvent(url: String) = listOf(
            mainActivity.environmentManager.baseUrl,
            "${mainActivity.environmentManager.baseUrl}?channel=MOBILE",
            mainActivity.environmentManager.getWebviewUrl()
    ).contains(url)

    private fun setInlineZenvoto() {
        //todo zenvoto
    }

    /**
     * A URL is allowed if it matches the app, portal or federal portal URL, or any whitelisted
     * URL. urlNotAllowed is true only when all four checks fail.
     */
    private fun urlNotAllowed(url: String): Boolean = with(mainActivity.environmentManager.state) {
        return (
                !urlMatches(url, appUrl) &&
                        !urlMatches(url, portalUrl) &&
                        !urlMatches(url, federalPortalUrl) &&
                        !urlOnWhiteList(url)
                );
    }

    private fun urlOnWhiteList(url: String): Boolean {
        // Stops at the first match. An empty whitelist returns false.
        for (whitelistedUrl in mainActivity.environmentManager.state.whitelistedUrls) {
            if (urlMatches(url, whitelistedUrl)) return true
        }
        return false
    }

    private fun urlMatches(url: String, allowed: String): Boolean {
        // A blank allowed entry matches nothing, so an unset environment URL never opens
        // navigation to every URL.
        if (allowed.isBlank()) return false
        val target = Uri.parse(url)
        val host = target.host ?: return false
        val pattern = Uri.parse(if (allowed.contains("://")) allowed else "https://$allowed")
        val allowedHost = pattern.host ?: return false
        val scheme = target.scheme.orEmpty()
        if (allowed.contains("://")) {
            if (!scheme.equals(pattern.scheme, ignoreCase = true)) return false
        } else if (!scheme.equals("http", ignoreCase = true) && !scheme.equals("https", ignoreCase = true)) {
            return false
        }
        if (!host.equals(allowedHost, ignoreCase = true) &&
                !host.endsWith(".$allowedHost", ignoreCase = true)) return false
        val allowedPath = pattern.path.orEmpty().trimEnd('/')
        return allowedPath.isEmpty() || target.path.orEmpty().startsWith(allowedPath)
    }


    /**
     * Order on screen: the ending animation plays at once, the starting animation is stopped 100
     * ms later, and hideAnimation reveals the WebView after 1000 ms and then fades out the overlay
     * over another 1000 ms. The location permission check does not wait for any of these steps.
     */
    fun closeLoadingAnimation() {
        performanceManager.stopTraceLoadingAnimationTime()
        binding.webviewLoadingAnimationEnding.apply {
            visibility = View.VISIBLE
            playAnimation()
        }

        lifecycleScope.launch {
            delay(100L)
            binding.webviewLoadingAnimationStarting.pauseAnimation()
            binding.webviewLoadingAnimationStarting.visibility = View.GONE
        }

        hideAnimation()
        mainActivity.checkLocationPermissions()
    }

    fun startLoadingAnimation() {
        // Begins the performance trace that closeLoadingAnimation stops. The view-model timer runs
        // alongside it.
        performanceManager.startTraceLoadingAnimationTime()
        displayAnimationStarting()
        viewModel.startLoadingAnimationTimer()
        mainActivity.activateFullScreen()

    }

    private fun hideAnimation() {
        lifecycleScope.launch {
            delay(1000L)
            // Runs 1000 ms after closeLoadingAnimation. The coroutine lives in the fragment's
            // lifecycleScope.
            binding.web.visibility = View.VISIBLE
            mainActivity.deactivateFullScreen()
            binding.webviewAnimationLayout.fadeOutView(1000L)
            binding.webviewLoadingAnimationEnding.apply {
                pauseAnimation()
                // Rewinds the ending animation so it starts from the first frame the next time it
                // is shown.
                frame = 0
                visibility = View.GONE
            }
        }
    }

    private fun displayAnimationStarting() {
        binding.apply {
            webviewAnimationLayout.apply {
                // fadeOutView leaves the overlay at alpha 0 and GONE, so both must be restored
                // before the overlay is shown again.
                alpha = 1f
                visibility = View.VISIBLE
            }
            webviewLoadingAnimationStarting.apply {
                frame = 0
                visibility = View.VISIBLE
                playAnimation()
            }
        }
    }

    /**
     * The listener is attached to the view's shared ViewPropertyAnimator and replaces any earlier
     * listener. When the fade ends, the view becomes GONE so it stops catching touches.
     */
    private fun View.fadeOutView(fadeOutDurationTime: Long) {
        this
            .animate()
            .alpha(0f)
            .setDuration(fadeOutDurationTime)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
    }

    /**
     * The name is "img_" plus a yyyyMMdd_HHmmss timestamp, then random characters from
     * createTempFile and ".jpg", so repeated captures in the same second do not collide. If
     * getExternalFilesDir returns null, createTempFile uses the system temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.ENGLISH
        ).format(Date())
        val imageFileName = "img_${timeStamp}_"
        val storageDir: File? = mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
        )
    }

    /**
     * Does nothing unless the view model reports an Online connection. Raw code is used first if
     * given, otherwise the named asset file is read. Loading a "javascript:" URL runs the code in
     * the current page without navigating.
     */
    private fun injectJS(jsFileName: String? = null, jSCode: String? = null) {
        if (viewModel.connectionState.value is ConnectionState.Online) {
            val jsCodeToJect: String? = jSCode ?: jsFileName?.let { mainActivity.assets.readAssetsFile(it) }
            jsCodeToJect?.let { code ->
                try {
                    binding.web.loadUrl("javascript:$code")
                    Timber.d("LOG_JSCODE_INJECTED $code")
                } catch (e: IllegalStateException) {
                    // An IllegalStateException here is logged and swallowed, so a failed injection
                    // never crashes the fragment.
                    Timber.e("ERROR_LOG_JSCODE_INJECTED IllegalStateException")
                }
            }
        }
    }

    private fun downloadFile(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        val downloadManager = mainActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val mimeType = getMimeType(url)
        // The content disposition is empty, so the file name comes only from the URL and MIME
        // type. The same name is used as the title and the file name in Downloads.
        val fileName = URLUtil.guessFileName(url, "", mimeType)
        val accessKey = mainActivity.environmentManager.accessKey

        with(request) {
            setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            setAllowedOverRoaming(true)
            setTitle(fileName)
            setMimeType(mimeType)
            when {
                // A non-blank environment access key is sent as the cookie header so that
                // authenticated downloads work. When the key is blank, no header is added.
                accessKey.isNotBlank() -> addRequestHeader("cookie", accessKey)
                else -> {
                }
            }
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            // The download runs in the system DownloadManager over Wi-Fi or mobile data, roaming
            // included, and the notification stays visible after completion.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }

        downloadManager.enqueue(request)
        mainActivity.showMessage(R.string.debug_downloading_start)
    }


    private fun getMimeType(url: String): String? {
        // Looks up the URL's file extension in the platform MimeTypeMap. The result is null when
        // the map does not know the extension.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else {
            "*/*"
        }
    }


    /**
     * Opens the otpauth link in whichever app handles it. If none does, the authenticator's store
     * listing is opened instead.
     */
    private fun openGoogleAuthenticator(url: String) {
        try {
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            mainActivity.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2")
                    )
            )
        }
    }

    /**
     * The address is the text between "mailto:" and the first "?". The subject is found only when
     * it is the first parameter and is URL-decoded as UTF-8, ending at the next "&". The body is
     * everything after "body=".
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun openEmail(linkUrl: String) {
        var url = linkUrl
        val address = url.substringAfter("mailto:").substringBefore('?')

        val subject = if (url.contains("?subject=")) {
            val subjectRaw = url.substringAfter("?subject=").substringBefore('&')
            URLDecoder.decode(subjectRaw, "UTF-8")
        } else {
            ""
        }

        val body = if (url.contains("body=")) {
            url.substringAfter("body=")
        } else {
            ""
        }

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            if (subject.isNotEmpty()) {
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (body.isNotEmpty()) {
                putExtra(Intent.EXTRA_TEXT, body)
            }
        }

        try {
            // A chooser is always shown. If no email app is present, a long message appears
            // instead of a crash.
            mainActivity.startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (e: ActivityNotFoundException) {
            mainActivity.showLongMessage(R.string.dialog_negative_no_email_client)
        }
    }

    /**
     * Used for navigations urlNotAllowed rejects and for view-model requests. Any URL is handed to
     * the system, and a message is shown when no app can open it.
     */
    private fun openBrowser(url: String) {
        try {
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            mainActivity.showLongMessage(R.string.dialog_negative_no_browser)
        }
    }

    /**
     * The full tel: URL is passed as the intent data, so the dialer opens with the number filled
     * in and does not place the call.
     */
    private fun openDialer(url: String) {
        try {
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            mainActivity.showLongMessage(R.string.dialog_negative_no_dialer)
        }
    }

}
