package app.waterdrop.settings

import android.view.View
import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity

/**
 * Leaves the border editor without saving the sliders.
 */
class BackClickListener(val activity: EdgeLightingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
