/*
 * Stacks a full-size, center-cropped background image under a speed gradient border view on a
 * transparent layout.
 */
package app.waterdrop.settings

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

class PreviewLayout constructor(context: Context) : RelativeLayout(context) {

    var viewGradient = SpeedGradientBorderView(context)
    var imvBackGround: ImageView

    init {
        imvBackGround = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        setBackgroundColor(Color.TRANSPARENT)
        // Child order sets the drawing order, so the image added first stays beneath the gradient
        // added after it.
        addView(imvBackGround, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(viewGradient, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
