/*
 * Click handler that hands the activity to showReviewDialog, where the dialog itself is built.
 */
package settings

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.media2.showReviewDialog

/** Shows the rate prompt, whose Rate now asks for the in-app review. */
class RateListener(private val activity: FragmentActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        showReviewDialog(activity)
    }
}
