/*
 * Extension helpers for parsing date strings, escaping text for JavaScript, showing toasts,
 * copying to the clipboard, running code only while a fragment has a context, reading assets and
 * restyling Snackbar text. The toast helpers use the application context, and the message variants
 * only forward to them.
 */
package com.meldabex.goldrush.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Tries each pattern in order, returns the first successful parse, and returns null if every
 * pattern fails. For example, "2020-01-02" fails the first four patterns at the literal 'T' and is
 * parsed by "yyyy-MM-dd".
 */
fun String.toDate(): Date? {
    val formats = arrayOf("yyyy-MM-dd'T'HH:mm:ss'Z'Z", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'Z",
            "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd")

    for (format in formats) {
        try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            // A pattern ending in a quoted literal 'Z' reads no offset from the text, so it is
            // read as UTC. Otherwise the zone comes from the text, or from the device default for
            // the date-only pattern.
            if (format.endsWith("'Z'")) sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.parse(this)
        } catch (e: ParseException) {
            continue
        }

    }
    return null
}

/**
 * Backslash-escapes both quote kinds and removes newline characters, so it's becomes it\'s.
 */
fun String.formatForJs(): String {
    return replace("\"", "\\\"").replace("'", "\\'").replace("\n", "")
}

fun Context.shortToast(@StringRes messageId: Int) =
        Toast.makeText(applicationContext, getString(messageId), Toast.LENGTH_SHORT).show()

fun Context.longToast(@StringRes messageId: Int) =
        Toast.makeText(applicationContext, getString(messageId), Toast.LENGTH_LONG).show()

fun Context.showMessage(@StringRes messageId: Int) = shortToast(messageId)

fun Context.showLongMessage(@StringRes messageId: Int) = longToast(messageId)

fun Context.shortToast(message: String) =
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()

fun Context.longToast(message: String) =
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()

fun Context.showMessage(message: String) = shortToast(message)

fun Context.showLongMessage(message: String) = longToast(message)

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Prefers the activity over the context and returns null without calling invoked when neither is
 * available.
 */
fun <R> Fragment.runOnAttached(invoked: (Context) -> R): R? {
    (activity ?: context)?.let { context ->
        return invoked(context)
    }
    return null
}

/**
 * Reads the whole asset as UTF-8 text and closes the stream afterwards.
 */
fun AssetManager.readAssetsFile(fileName: String): String = open(fileName)
        .bufferedReader()
        .use { it.readText() }

/**
 * Places the icon before the message text with 12 pixels of padding.
 */
fun Snackbar.setIcon(drawable: Drawable?): Snackbar {
    val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    textView.compoundDrawablePadding = 12
    return this
}

fun Snackbar.setTextSize(textSize: Float): Snackbar {
    setAction(" ") { }
    val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    textView.textSize = textSize

    return this
}
