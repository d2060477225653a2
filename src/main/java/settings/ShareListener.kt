/*
 * Click handler that sends a plain-text share with the app name as subject and a store link as
 * text.
 */
package settings

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tools.edge.lighting.ledlight.R

/** Shares the app's store page as text, through the system's chooser. */
class ShareListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            // The link is built from the running package name, so it follows whatever application
            // id the build uses.
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.packageName
            )
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)))
    }
}
