package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {

    public static void registerReceiverCompat(
            Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        // Not exported, so other apps cannot deliver broadcasts to this receiver.
        int flag = Context.RECEIVER_NOT_EXPORTED;

        ctx.registerReceiver(receiver, filter, flag);
    }
}
