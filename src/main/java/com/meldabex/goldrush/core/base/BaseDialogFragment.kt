package com.meldabex.goldrush.core.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base for the app's centred dialogs: sizes the dialog window as a share of the screen and clears
 * the window background so the layout's own shape shows.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Width and height as fractions of the screen (0.8 = 80 %).
     */
    fun setDialogSizeAndTransparentBackground(widthPercent: Double, heightPercent: Double) {
        val metrics = resources.displayMetrics
        // This does nothing while the dialog or its window is null, so call it once the dialog
        // exists.
        dialog?.window?.apply {
            // The fractions are not checked. For example, 0.8 on a 1080-pixel-wide screen gives
            // 864 px, and toInt truncates any fraction of a pixel.
            setLayout((metrics.widthPixels * widthPercent).toInt(), (metrics.heightPixels * heightPercent).toInt())
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Width as a fraction of the screen, height as tall as the content.
     */
    fun setWrapContentHeightAndTransparentBackground(widthPercent: Double = 0.9) {
        val metrics = resources.displayMetrics
        // Like the method above, this is a no-op until the dialog and its window exist.
        dialog?.window?.apply {
            setLayout((metrics.widthPixels * widthPercent).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
