package app.download.tasks;

import java.io.Serializable;

import com.tonyodev.fetch2.Download;
import app.events.EventDispatcher;
import callback.DownloadAddedCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two actions, chosen by actionType. The value 0 notifies a
 * DownloadAddedCallback; any other value dispatches payload through an EventDispatcher.
 */
public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final Object target;
    public final Serializable payload;

    public ActionRunnable(Object obj, Serializable serializable, int i) {
        this.actionType = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        int i = this.actionType;
        Serializable serializable = this.payload;
        Object obj = this.target;
        // target and payload must match the branch. Case 0 casts target to DownloadAddedCallback
        // and payload to Download, so a mismatch throws ClassCastException.
        switch (i) {
            case 0:
                DownloadAddedCallback downloadAddedCallback = (DownloadAddedCallback) obj;
                Intrinsics.checkNotNullParameter((Download) serializable, "$download");
                downloadAddedCallback.onDownloadAdded();
                return;
            default:
                EventDispatcher.dispatchEvent((EventDispatcher) obj, serializable);
                return;
        }
    }
}
