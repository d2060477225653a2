/*
 * saveData runs before setResult and finish, so the border is written before the calling screen
 * receives RESULT_OK with intent.
 */
package app.waterdrop.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity

/**
 * Saves the edited border, hands the result intent back and closes the editor.
 */
class DoneClickListener(val activity: EdgeLightingActivity, val intent: Intent) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.saveData()
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
