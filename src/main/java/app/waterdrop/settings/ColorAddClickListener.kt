/*
 * Opens a color picker when the activity's add-color image is clicked. The dialog starts on red
 * and lets the user set custom colors and alpha.
 */
package app.waterdrop.settings

import android.graphics.Color
import android.view.View
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity

class ColorAddClickListener(val activity: EdgeLightingActivity) : ClickHandler {

    override fun onClick(view: View) {
        // Only the add-color image reacts, so the same handler can be attached to other views,
        // where clicks do nothing.
        if (view == activity.viewMainSetting.imageAddColor) {
            ColorPickerDialog.newBuilder().apply {
                setDialogTitle(R.string.edge_light_color)
                setSelectedButtonText(R.string.yes)
                setCustomButtonText(R.string.custom)
                setColor(Color.RED)
                setAllowCustom(true)
                setShowAlphaSlider(true)
                // The dialog is shown on the activity's fragment manager under a fixed tag.
                setColorShape(1)
            }.create().show(activity.supportFragmentManager, "color-picker-dialog")
        }
    }
}
