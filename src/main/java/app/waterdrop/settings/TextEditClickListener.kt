package app.waterdrop.settings

import android.view.View
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity

/**
 * Switches the editor's colour row in and out of edit mode. In edit mode a tap on a colour removes
 * it through the adapter's remove listener, which keeps at least three.
 */
class TextEditClickListener(val activity: EdgeLightingActivity, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = activity.colorAdapter ?: return
        if (adapter.onItemClick == null) {
            adapter.onItemClick = { _, index -> adapter.onColorRemoveListener?.removeColorAt(index) }
            activity.viewMainSetting.txtEdit.setText(R.string.done)
        } else {
            adapter.onItemClick = null
            activity.viewMainSetting.txtEdit.setText(R.string.edit)
        }
    }
}
