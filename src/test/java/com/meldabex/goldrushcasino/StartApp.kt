package com.meldabex.goldrushcasino

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.meldabex.goldrush.devbackend.DevBackend
import com.meldabex.goldrushcasino.view.activity.main.JavaScriptInterface
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import com.velvetec.precheck.server.PreCheckStubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.time.Duration
import java.util.Base64

/**
 * The app's host here: starts it as Android would (the Application from the manifest, its content
 * providers and, for binding, its services, then the launcher activity by its MAIN/LAUNCHER intent, following each activity it starts), saves each
 * screen as target/screens/NN-Name.png and prints its visible texts and the WebView's URL. In the
 * dev flavor it starts the stand-in backend and picks the "dev-localhost" environment; with a
 * pre-check URL it starts the pre-check stand-in there. It allows what the app asks permission
 * for and picks the first state, as a person would. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    /**
     * Relative to the directory the test runs in.
     */
    private val screens = File("target/screens").apply { mkdirs() }
    /**
     * The last permission request answered, compared by identity, so the same request is not
     * granted again on a later pick().
     */
    private var answered: Any? = null

    @Test
    fun start() {
        val backend = BuildConfig.DEV_BACKEND_URL.takeIf { it.isNotBlank() }?.let { DevBackend(it).start() }
        val precheck = BuildConfig.PRECHECK_URL.takeIf { it.isNotBlank() }?.let {
            // Listens on the port from the URL, where the build points the app.
            PreCheckStubServer(File("stubs/com/velvetec/precheck/server/precheck-stub-data.csv")).start(URI(it).port)
        }
        try {
            val app = RuntimeEnvironment.getApplication()
            println("flavor ${BuildConfig.FLAVOR}, application ${app.javaClass.name}")
            // Android creates the manifest's content providers (Firebase's init among them) when
            // the process starts; Robolectric's test environment leaves that to its host.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
                .providers?.forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
                }
            // Android creates a bound service when it is first bound; Robolectric hands bindService
            // the binder registered for the intent, so the app's own services are made here.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services
                ?.filter { it.name.startsWith("com.meldabex.") }?.forEach { info ->
                    val intent = Intent().setClassName(app, info.name)
                    @Suppress("UNCHECKED_CAST")
                    val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>, intent).create().get()
                    // Only services whose onBind returns a binder are registered for bindService.
                    service.onBind(intent)?.let {
                        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, info.name), it)
                    }
                }
            // A device on a network with internet access.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            // Gives the active network the internet capability.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var step = 0
            // Follows started activities while they stay in this app, for at most 8 screens, so a
            // loop of screens still ends. An intent to another package or no intent ends the run.
            while (intent?.component?.packageName == app.packageName && step < 8) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent!!.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                // Startup work runs before the screen is saved.
                settle()
                show(activity, ++step)
                // The casino page reports its load through the JS bridge (Robolectric's WebView runs no page).
                views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let {
                    println("  page: pageLoadingFinished()")
                    // Reported before pick(), so the page counts as loaded when the screen is
                    // used.
                    bridge(it).pageLoadingFinished()
                }
                pick(activity)
                settle()
                if (activity is MainActivity) loginAsThePage(activity)
                // nextStartedActivity consumes the intent; null ends the loop.
                intent = shadowOf(activity).nextStartedActivity
                // The screen the run ends on, as the person's taps left it.
                if (intent?.component?.packageName != app.packageName) show(activity, ++step)
            }
        } finally {
            backend?.stop()
            precheck?.stop()
        }
    }

    /** Lets the main looper and the app's background work run for a while. */
    private fun settle() {
        // 20 rounds of 100 ms real sleep and 500 ms looper time: about 2 s of wall clock for
        // background threads and 10 s of main-looper time for delayed messages.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    /** What a person would tap: "Allow" on a permission prompt, the dev environment, the first state. */
    private fun pick(activity: Activity) {
        // Only the most recent request is looked at.
        shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let { request ->
            answered = request
            println("  allow ${request.requestedPermissions.joinToString()}")
            shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            // Robolectric does not answer the prompt, so the result is delivered here with every
            // permission granted.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            settle()
        }
        // Other screens need no choice; null means the first row.
        val wanted = when (activity.javaClass.simpleName) {
            "SelectEnvironmentActivity" -> "dev-localhost"
            "SelectStateActivity" -> null
            else -> return
        }
        // Counts a text whose own view or direct parent takes clicks, so a list row found by its
        // text is tapped through its parent.
        val rows = texts(activity.window.decorView).filter { it.isShown && (it.isClickable || (it.parent as? View)?.isClickable == true) }
        // With no matching row, nothing is tapped.
        val row = rows.firstOrNull { wanted == null || it.text.toString() == wanted } ?: return
        println("  tap \"${row.text}\"")
        if (row.isClickable) row.performClick() else (row.parent as View).performClick()
    }

    /**
     * "javascript_obj" is the name the app's bridge is looked up by.
     */
    private fun bridge(web: WebView) = shadowOf(web).getJavascriptInterface("javascript_obj") as JavaScriptInterface

    /** What the casino page does once a player logs in: hands the app the account and session token through its JS bridge. */
    private fun loginAsThePage(activity: MainActivity) {
        val web = views(activity.window.decorView).filterIsInstance<WebView>().first()
        // Header and claims are base64url without padding, joined by dots as a JWT is, with a
        // literal "sig" third part; exp is in epoch seconds, far in the future.
        val token = listOf("""{"alg":"none"}""", """{"sub":"player-1","sid":"session-1","exp":4102444800}""")
            .joinToString(".", postfix = ".sig") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        println("  page: loginCredentialsFromWeb(\"player-1\", <session token>)")
        bridge(web).loginCredentialsFromWeb("player-1", token)
        settle()
        // Login can raise another permission prompt, which is answered like the first.
        pick(activity)
        // Extra time for the work that follows login before the licence and location state are
        // printed.
        repeat(3) { settle() }
        println("  licence held: ${activity.loginDataDBService.isCurrentLicenseAllowed()}, location verified: ${activity.loginDataDBService.isGeocheckValid()}")
        println("  webview: ${shadowOf(web).lastLoadedUrl}")
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        println("screen $step: ${activity.javaClass.simpleName}")
        texts(root).filter { it.isShown && it.text.isNotBlank() }.forEach { println("  text: ${it.text}") }
        views(root).filterIsInstance<WebView>().forEach { println("  webview: ${shadowOf(it).lastLoadedUrl}") }
        // createBitmap rejects a zero width or height, which a root not yet laid out has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // "%02d" pads the step, for example 3 gives "03-", so files sort in run order.
        val file = File(screens, "%02d-%s.png".format(step, activity.javaClass.simpleName))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>()

    /**
     * Depth-first, each parent before its children, the root included.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
