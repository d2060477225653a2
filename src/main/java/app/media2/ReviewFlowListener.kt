package app.media2

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Starts the review dialog flow after the review info is fetched.
 * If the fetch fails, optionally finishes the activity.
 */
class ReviewFlowListener(
    private val manager: ReviewManager,
    private val activity: Activity,
    private val finishAfter: Boolean
) : OnCompleteListener<ReviewInfo>
{

    override fun onComplete(task: Task<ReviewInfo>)
    {
        if (task.isSuccessful) {
            val reviewInfo = task.result

            // A review the Play Store will not show completes at once, so the done callback runs
            // at once; otherwise the task completes when the review dialog closes.
            val completeTask = manager.launchReviewFlow(activity, reviewInfo)

            // Only success runs the callback, so a failed flow neither saves the rated flag nor
            // finishes the activity.
            completeTask.addOnSuccessListener(ReviewDoneCallback(finishAfter, activity))
        } else if (finishAfter) {
            activity.finishAffinity()
            activity.finish()
        }
    }
}
