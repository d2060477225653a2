/*
 * Only a MainActivity can be passed in; the click starts SettingActivity through an explicit
 * intent and leaves the main screen on the back stack.
 */
package settings

import android.content.Intent
import android.view.View
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity
import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity

/** The settings icon of the main screen: opens the settings screen. */
class SettingClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, SettingActivity::class.java))
    }
}
