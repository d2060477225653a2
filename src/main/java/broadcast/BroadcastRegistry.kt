/*
 * receivers is a set, so a receiver registered for two actions is stored once and removed once.
 * Insertion order is kept.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Registers receivers on the app's local broadcast bus, where its senders send, and keeps them so
 * they can all be unregistered at once.
 */
class BroadcastRegistry {

    private val receivers = LinkedHashSet<BroadcastReceiver>()

    fun register(context: Context, action: String, receiver: BroadcastReceiver) {
        // LocalBroadcastManager.getInstance uses the application context, so register and
        // unregisterAll may be given different contexts of the same app.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(action))
        receivers.add(receiver)
    }

    /** Unregisters every receiver, for each action it was registered for. */
    fun unregisterAll(context: Context) {
        val manager = LocalBroadcastManager.getInstance(context)
        receivers.forEach { manager.unregisterReceiver(it) }
        receivers.clear()
    }
}
