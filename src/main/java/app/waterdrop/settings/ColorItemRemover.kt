/*
 * Removes a color from the activity's list, then saves the list and pushes it to the adapter and
 * the gradient preview.
 */
package app.waterdrop.settings

import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity

class ColorItemRemover(val activity: EdgeLightingActivity) : OnColorRemoveListener {

    override fun removeColorAt(index: Int) {
        // Lists of three or fewer colors are left untouched, so at least three always remain.
        if (activity.stringColor.size <= 3) return

        activity.stringColor.removeAt(index)
        activity.shareUtil.setColorList(activity.stringColor)
        val colorAdapter = activity.colorAdapter!!
        colorAdapter.colors = activity.stringColor
        colorAdapter.notifyDataSetChanged()
        activity.viewMainSetting.viewEdge.viewGradient.setListColor(activity.stringColor)
    }
}
