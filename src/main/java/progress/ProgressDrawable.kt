/*
 * Thin wrappers over CircularProgressDrawable: applyStyle picks the LARGE size, and setColor sets
 * a one-color scheme.
 */
package progress

import android.content.Context
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** A spinning progress circle, for a picture still loading. */
class ProgressDrawable(context: Context) : CircularProgressDrawable(context) {

    fun setColor(color: Int) = setColorSchemeColors(color)

    fun applyStyle() = setStyle(LARGE)
}
