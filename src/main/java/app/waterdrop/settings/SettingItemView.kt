/*
 * Builds the row in code as a RelativeLayout. img sits at the start, vertically centred; name sits
 * to its end; horizontalSeekbar sits below name, also to the end of img. All sizes scale with the
 * screen width.
 */
package app.waterdrop.settings

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.media2.mediumTypeface
import com.tools.edge.lighting.ledlight.app.GlobalApp
import seekbar.HorizontalSeekbar
import styling.TextStyler

/**
 * One setting row: an optional icon, the setting's name, and its slider below the name.
 */
class SettingItemView(context: Context) : RelativeLayout(context) {
    /**
     * Ids are generated because the RelativeLayout rules in init point at img and name by id.
     */
    val img: ImageView = ImageView(context).apply { id = View.generateViewId() }
    val name: TextView = TextView(context).apply {
        id = View.generateViewId()
        // Text size is 3.6% of the screen width, for example 38.88 on a screen 1080 wide.
        TextStyler.style(this, GlobalApp.screenWidth * 3.6f / 100, mediumTypeface, Color.BLACK)
    }
    val horizontalSeekbar: HorizontalSeekbar = HorizontalSeekbar(context)

    init {
        // Square icon at 8% of the screen width, 86 at 1080 after integer division.
        val iconSize = GlobalApp.screenWidth * 8 / 100
        addView(img, LayoutParams(iconSize, iconSize).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
        })
        addView(name, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(END_OF, img.id)
        })
        // The slider takes the remaining width and needs no id, since no rule refers to it.
        addView(horizontalSeekbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(BELOW, name.id)
            addRule(END_OF, img.id)
        })
    }
}
