/*
 * Click handler that starts a mail composer with a preset subject, letting the user pick the mail
 * app.
 */
package settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.tools.edge.lighting.ledlight.R

/** Opens an e-mail to write feedback on the app, through the system's chooser. */
class FeedbackListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        // SENDTO with a bare mailto: URI limits the handlers to mail apps; no recipient is set.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject))
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_feedback)))
    }
}
