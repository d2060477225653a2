/*
 * Finishes the activity it was built with, whichever view is tapped.
 */
package preview

import android.app.Activity
import android.view.View

/** A back or done button: closes its screen. */
class FinishClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
