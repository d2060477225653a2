package preview

import android.app.Activity
import android.view.View

/** Done on the preview: the wallpaper is already applied, so the preview closes. */
class PreviewDoneListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
