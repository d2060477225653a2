/*
 * Groups three text settings into one Java-static call.
 */
package styling

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

object TextStyler {
    /** Size in pixels, typeface and colour in one call. */
    @JvmStatic
    fun style(textView: TextView, sizePx: Float, typeface: Typeface, color: Int) {
        // Pixel unit, so the size is not scaled by density or font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        textView.typeface = typeface
        textView.setTextColor(color)
    }
}
