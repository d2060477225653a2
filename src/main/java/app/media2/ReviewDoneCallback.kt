package app.media2

import android.app.Activity
import androidx.core.content.edit

/**
 * Run after the in-app review process completes.
 * Saves rated state and optionally closes activity.
 */
class ReviewDoneCallback(
    private val finishAfter: Boolean,
    private val activity: Activity
) : (Void?) -> Unit
{

    override fun invoke(void: Void?)
    {
        // Mode 0 is MODE_PRIVATE; edit applies the change asynchronously by default.
        activity.getSharedPreferences("data", 0).edit {
            putBoolean("rated", true)
        }

        if (finishAfter) {
            activity.finishAffinity()
            activity.finish()
        }
    }
}
