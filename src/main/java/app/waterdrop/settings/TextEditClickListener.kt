package app.waterdrop.settings

import android.view.View
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity

/**
 * Switches the editor's Edit label between Edit and Done. A colour is removed by its card's own
 * remove icon (adapter.ColorAdapter through ColorItemRemover), which keeps at least three.
 */
class TextEditClickListener(val activity: EdgeLightingActivity, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val txtEdit = activity.viewMainSetting.txtEdit
        txtEdit.setText(if (txtEdit.text == activity.getString(R.string.edit)) R.string.done else R.string.edit)
    }
}
