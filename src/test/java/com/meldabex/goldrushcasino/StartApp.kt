package com.meldabex.goldrushcasino

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.meldabex.goldrush.devbackend.DevBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The app's host here: starts it as Android would (the Application from the manifest, then the
 * launcher activity by its MAIN/LAUNCHER intent, following each activity it starts), saves each
 * screen as target/screens/NN-Name.png and prints its visible texts and the WebView's URL. In the
 * dev flavor it starts the stand-in backend and picks the "dev-localhost" environment; on the
 * state screen it picks the first state, as a person would. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val backend = BuildConfig.DEV_BACKEND_URL.takeIf { it.isNotBlank() }?.let { DevBackend(it).start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            println("flavor ${BuildConfig.FLAVOR}, application ${app.javaClass.name}")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var step = 0
            while (intent != null && step < 8) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                settle()
                show(activity, ++step)
                pick(activity)
                settle()
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            backend?.stop()
        }
    }

    /** Lets the main looper and the app's background work run for a while. */
    private fun settle() {
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    /** What a person would tap: the dev environment, then the first state in the list. */
    private fun pick(activity: Activity) {
        val wanted = if (activity.javaClass.simpleName == "SelectEnvironmentActivity") "dev-localhost" else null
        val rows = texts(activity.window.decorView).filter { it.isClickable || (it.parent as? View)?.isClickable == true }
        val row = rows.firstOrNull { wanted == null || it.text.toString() == wanted } ?: return
        println("  tap \"${row.text}\"")
        if (row.isClickable) row.performClick() else (row.parent as View).performClick()
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        println("screen $step: ${activity.javaClass.simpleName}")
        texts(root).filter { it.isShown && it.text.isNotBlank() }.forEach { println("  text: ${it.text}") }
        views(root).filterIsInstance<WebView>().forEach { println("  webview: ${shadowOf(it).lastLoadedUrl}") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(step, activity.javaClass.simpleName))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
