/*
 * Toggles edit mode on the border editor's colour list, keeping the label and the adapter's
 * editMode in step.
 */
package app.waterdrop.settings

import android.view.View
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity

/**
 * Edit turns the colour cards' remove icons on (ColorItemRemover keeps at least three) and the
 * label to Done; Done turns them off and the label back to Edit.
 */
class TextEditClickListener(val activity: EdgeLightingActivity, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val txtEdit = activity.viewMainSetting.txtEdit
        // The mode is read back from the label: if it reads Edit, this tap enters edit mode. Every
        // card is then rebound so that each one shows or hides its remove icon. colorAdapter must
        // be set, or !! throws.
        val editing = txtEdit.text == activity.getString(R.string.edit)
        txtEdit.setText(if (editing) R.string.done else R.string.edit)
        activity.colorAdapter!!.editMode = editing
        activity.colorAdapter!!.notifyDataSetChanged()
    }
}
