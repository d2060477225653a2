package app.media2

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo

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
        val manager = va.g_2(va.j_2(appCtx))
        val service = manager.a
        val logger = va.j_2.c
        logger.a("requestInAppReview (%s)", service.b)

        val reviewTask: Task<ReviewInfo>
        // A null connection fails the task at once with va.a_2, so the flow listener is still
        // called.
        if (service.a == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e(
                    "PlayCore",
                    wa.g_2.b(logger.a, "Play Store app is either not installed or not the official version", arrayOf<Any>())
                )
            }
            reviewTask = Tasks.forException(va.a_2())
        } else {
            val completionSource = TaskCompletionSource<ReviewInfo>()
            val connection = service.a
            val request = va.h_2(service, completionSource, completionSource)
            // The source is registered under connection.f before the request is posted.
            synchronized(connection.f) {
                connection.e.add(completionSource)
                completionSource.task.addOnCompleteListener(wa.i_2(connection, completionSource))
            }
            synchronized(connection.f) {
                // The counter rises on every request; a prior value above zero only logs.
                if (connection.k.getAndIncrement() > 0) {
                    val connectionLogger = connection.b
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d(
                            "PlayCore",
                            wa.g_2.b(connectionLogger.a, "Already connected to the service.", arrayOf<Any>())
                        )
                    }
                }
            }
            // The request is posted through connection.a(); reviewTask completes only when the
            // posted work completes completionSource.
            connection.a().post(wa.k_2(connection, completionSource, request))
            reviewTask = completionSource.task
        }

        reviewTask.addOnCompleteListener(ReviewFlowListener(manager, activity, finishAfter))
    }

}
