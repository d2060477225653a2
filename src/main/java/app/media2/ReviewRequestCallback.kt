package app.media2

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Marks the app as rated and requests the in-app review flow;
 * the result is handed to [ReviewFlowListener].
 */
class ReviewRequestCallback(
    private val activity: FragmentActivity
) : () -> Unit
{

    // Always false here, so neither listener in this chain ever finishes the activity.
    private val finishAfter = false

    override fun invoke()
    {
        // Set before the request runs, so the app counts as rated even if the review fails or is
        // never shown.
        prefs.setBoolean(true, "IS_RATED")

        val appCtx = activity.applicationContext ?: activity
        val manager = ReviewManagerFactory.create(appCtx)
        // Without the official Play Store the task fails at once, so the flow listener is still
        // called.
        val reviewTask: Task<ReviewInfo> = manager.requestReviewFlow()

        reviewTask.addOnCompleteListener(ReviewFlowListener(manager, activity, finishAfter))
    }

}
