package app.media2

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo

/**
 * Starts the review dialog flow after the review info is fetched.
 * If the fetch fails, optionally finishes the activity.
 */
class ReviewFlowListener(
    manager: va.g_2,
    private val activity: Activity,
    private val finishAfter: Boolean
) : OnCompleteListener<ReviewInfo>
{

    /**
     * Stored as va.c_2 but cast back to va.g_2 when building the result receiver, whose b field it
     * needs.
     */
    private val manager: va.c_2 = manager

    override fun onComplete(task: Task<ReviewInfo>)
    {
        if (task.isSuccessful) {
            val reviewInfo = task.result

            // When d() is true no dialog activity is started; an already completed task lets the
            // done callback run at once.
            val completeTask = if (reviewInfo.d()) {
                Tasks.forResult<Void>(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.c())
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val completionSource = TaskCompletionSource<Void>()
                // completionSource goes into the receiver, and its task is what the success
                // listener below waits on.
                intent.putExtra("result_receiver", va.f_2((manager as va.g_2).b, completionSource))
                activity.startActivity(intent)
                completionSource.task
            }

            // Only success runs the callback, so a failed flow neither saves the rated flag nor
            // finishes the activity.
            completeTask.addOnSuccessListener(ReviewDoneCallback(finishAfter, activity))
        } else if (finishAfter) {
            activity.finishAffinity()
            activity.finish()
        }
    }
}
