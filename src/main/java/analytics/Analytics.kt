/*
 * A process-wide singleton, created eagerly. logEvent writes only the event name under the
 * "Analytics" tag and ignores the context. initialize only writes one line, so events can be
 * logged without calling it first.
 */
package analytics

import android.content.Context
import android.util.Log

/**
 * The app's event log. No analytics service is reachable here, so events go to the system log.
 */
class Analytics private constructor() {

    fun logEvent(context: Context?, event: String) {
        Log.d(TAG, event)
    }

    companion object {
        private const val TAG = "Analytics"
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance

        @JvmStatic
        fun initialize() {
            Log.d(TAG, "initialized")
        }
    }
}
