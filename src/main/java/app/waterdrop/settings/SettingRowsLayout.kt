/*
 * Builds a vertical column of five setting rows that share equal height, followed by a spacer. The
 * rows are created once in the constructor. Afterwards, setTextForView relabels them and shows
 * only the rows that the chosen mode needs. Callers read and bind the rows through the public view
 * fields.
 */
package app.waterdrop.settings

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tools.edge.lighting.ledlight.R

class SettingRowsLayout constructor(context: Context) : LinearLayout(context) {
    var view1: SettingItemView
    var view2: SettingItemView
    var view3: SettingItemView
    var view4: SettingItemView
    var view5: SettingItemView

    init {
        orientation = VERTICAL

        // Both sizes are resolved to pixels once and reused for every row.
        val sizeSetting = context.resources.getDimensionPixelSize(R.dimen._40sdp)
        val paddingEnd = context.resources.getDimensionPixelSize(R.dimen._8sdp)

        // Every row gets the same setup: its image is sized but hidden, and padding is added at
        // the top and end.
        view1 = SettingItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(sizeSetting, sizeSetting)
            img.visibility = View.GONE
            setPadding(0, paddingEnd, paddingEnd, 0)
        }
        view2 = SettingItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(sizeSetting, sizeSetting)
            img.visibility = View.GONE
            setPadding(0, paddingEnd, paddingEnd, 0)
        }
        view3 = SettingItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(sizeSetting, sizeSetting)
            img.visibility = View.GONE
            setPadding(0, paddingEnd, paddingEnd, 0)
        }
        view4 = SettingItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(sizeSetting, sizeSetting)
            img.visibility = View.GONE
            setPadding(0, paddingEnd, paddingEnd, 0)
        }
        view5 = SettingItemView(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(sizeSetting, sizeSetting)
            img.visibility = View.GONE
            setPadding(0, paddingEnd, paddingEnd, 0)
        }
        // A height of zero with weight 1 makes the visible rows split the free height evenly. If a
        // row is hidden, the remaining rows grow to fill its space.
        val param1 = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, 0, 1f
        )
        val param2 = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, 0, 1f
        )
        val param3 = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, 0, 1f
        )
        val param4 = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, 0, 1f
        )
        addView(view1, param1)
        addView(view2, param2)
        addView(view3, param3)
        addView(view4, param4)
        // The fifth row reuses param4, the same LayoutParams instance as the fourth row.
        addView(view5, param4)
        // The trailing spacer has no weight and no content, so it adds no height and the weighted
        // rows take all the space.
        addView(View(context), LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Mode 1 shows only a width row. Mode 4 shows width, height and top radius. Any other value
     * shows all five rows, from top width to bottom radius. Hidden rows keep whatever label they
     * had before.
     */
    fun setTextForView(mode: Int) {
        when (mode) {
            1 -> {
                view1.name.text = context.getString(R.string.width)
                view2.visibility = GONE
                view3.visibility = GONE
                view4.visibility = GONE
                view5.visibility = GONE
            }
            4 -> {
                view1.name.text = context.getString(R.string.width)
                view2.name.text = context.getString(R.string.height)
                view3.name.text = context.getString(R.string.top_radius)
                view2.visibility = VISIBLE
                view3.visibility = VISIBLE
                view4.visibility = GONE
                view5.visibility = GONE
            }
            else -> {
                view1.name.text = context.getString(R.string.top_width)
                view2.name.text = context.getString(R.string.bottom_width)
                view3.name.text = context.getString(R.string.height)
                view4.name.text = context.getString(R.string.top_radius)
                view5.name.text = context.getString(R.string.bottom_radius)
                view2.visibility = VISIBLE
                view3.visibility = VISIBLE
                view4.visibility = VISIBLE
                view5.visibility = VISIBLE
            }
        }
    }
}
