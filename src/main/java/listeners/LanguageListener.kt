/*
 * Starts the language screen above the given activity without finishing it. Its intent has no
 * extras, so Done there takes the Settings branch.
 */
package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity

/** Opens the language screen. */
class LanguageListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, LanguageActivity::class.java))
    }
}
