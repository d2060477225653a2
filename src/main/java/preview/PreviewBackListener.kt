package preview

import android.app.Activity
import android.view.View

/** Back on a screen: closes it. */
class PreviewBackListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
