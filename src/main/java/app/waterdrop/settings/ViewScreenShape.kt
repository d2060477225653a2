/*
 * A tappable shape tile: a picture area 15% of the screen width tall with a check icon overlaid on
 * it, and a white centred label beneath. setChecked only shows or hides the overlay, and each tile
 * starts unchecked.
 */
package app.waterdrop.settings

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.media2.regularTypeface
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp
import styling.TextStyler
import utils.hide
import utils.show

class ViewScreenShape(context: Context) : LinearLayout(context) {
    var textView: TextView
    var img: ImageView
    var imgCheck: ImageView

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.START
        // On a 1080 px wide screen, itemH = 16200 / 100 = 162 px.
        val itemH = GlobalApp.screenWidth * 15 / 100

        textView = TextView(getContext()).apply {
            TextStyler.style(
                this,
                GlobalApp.screenWidth * 3f / 100,
                regularTypeface,
                ContextCompat.getColor(context, R.color.white)
            )
            gravity = Gravity.CENTER
        }

        img = ImageView(getContext()).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }

        // The check icon fills the same box as the picture but is padded by 4% of the screen width
        // on every side, so it appears smaller and centred.
        imgCheck = ImageView(getContext()).apply {
            setImageResource(R.drawable.icon_check_new)
            setPadding(
                GlobalApp.screenWidth * 4 / 100,
                GlobalApp.screenWidth * 4 / 100,
                GlobalApp.screenWidth * 4 / 100,
                GlobalApp.screenWidth * 4 / 100
            )
        }

        val layoutTxt = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val layoutItem = LayoutParams(LayoutParams.MATCH_PARENT, itemH)
        val rrr = RelativeLayout(context)
        rrr.addView(
            img,
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Added after img, so the check draws on top of the picture.
        rrr.addView(
            imgCheck,
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        addView(rrr, layoutItem)
        addView(textView, layoutTxt)
        setChecked(false)
    }

    /**
     * No checked flag is kept; the overlay's visibility is the only state, and callers such as
     * EdgeLightingSettings uncheck the other tiles themselves.
     */
    fun setChecked(status: Boolean) {
        if (status == true) {
            imgCheck.show()
        } else {
            imgCheck.hide()
        }
    }

    fun setTExt(s: String?) {
        textView.setText(s)
    }

    fun setClick(b: Boolean) {
    }
}
