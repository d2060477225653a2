/*
 * Registers a receiver through ContextCompat with RECEIVER_NOT_EXPORTED, so other apps cannot
 * deliver broadcasts to it.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class ReceiverCompat {

    public static void registerReceiverCompat(
            Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(ctx, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
