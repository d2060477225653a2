/*
 * Runs one of two deferred actions chosen by an integer code, so one Runnable class can be posted
 * for both. Code 0 treats target as a DownloadAddedCallback and payload as a Download. Every other
 * code hands payload to EventDispatcher, with target as the dispatcher.
 */
package app.download.tasks;

import java.io.Serializable;

import com.tonyodev.fetch2.Download;
import app.events.EventDispatcher;
import callback.DownloadAddedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final Object target;
    public final Serializable payload;

    public ActionRunnable(Object target, Serializable payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        Serializable payload = this.payload;
        Object target = this.target;
        switch (actionType) {
            case 0:
                DownloadAddedCallback downloadAddedCallback = (DownloadAddedCallback) target;
                // The cast throws ClassCastException if payload is not a Download, and the check
                // throws if it is null; the download is not passed on.
                Intrinsics.checkNotNullParameter((Download) payload, "$download");
                downloadAddedCallback.onDownloadAdded();
                return;
            default:
                EventDispatcher.dispatchEvent((EventDispatcher) target, payload);
                return;
        }
    }
}
