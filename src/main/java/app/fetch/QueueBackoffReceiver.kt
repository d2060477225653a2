/*
 * Receives broadcasts and resets the fetch backoff time only for the queue backoff reset action
 * whose namespace extra matches this instance's namespace. Null context or intent, or a paused or
 * stopped instance, leaves it unchanged. The reset runs directly in onReceive, not posted to the
 * handler.
 */
package app.fetch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class QueueBackoffReceiver(private val fetchImpl: FetchImpl): BroadcastReceiver(){

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        when (intent.action) {
            "com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET" -> {
                if (fetchImpl.paused || fetchImpl.stopped
                    || fetchImpl.namespace != intent.getStringExtra("com.tonyodev.fetch2.extra.NAMESPACE")) {
                    return
                }
                fetchImpl.resetBackoffTime()
            }
        }
    }

}
