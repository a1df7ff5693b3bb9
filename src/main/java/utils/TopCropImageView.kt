package utils

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that scales its picture to fill the width and keeps the top edge, cropping the
 * bottom (CENTER_CROP anchored at the top).
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // MATRIX makes the view draw with imageMatrix, which setFrame fills in; other scale types
        // ignore that matrix.
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable
        // Skipped when there is no drawable or it has no intrinsic size (such as a colour), which
        // would divide by zero.
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val viewWidth = (r - l - paddingLeft - paddingRight).toFloat()
            val viewHeight = (b - t - paddingTop - paddingBottom).toFloat()
            // The larger ratio covers both sides. A 100x200 image in a 300x300 view scales by 3 to
            // 300x600. With no translation the top stays and the bottom 300 are cut.
            val scale = maxOf(viewWidth / d.intrinsicWidth, viewHeight / d.intrinsicHeight)
            imageMatrix = Matrix().apply { setScale(scale, scale) }
        }
        return changed
    }
}
