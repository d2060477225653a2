/*
 * Delivers one sampled pair of flags and then schedules the next sample. Listeners are walked over
 * the dispatcher's copy-on-write set, so adding or removing a listener during the walk does not
 * change this pass. An exception thrown by a listener propagates out of run() before the next
 * check is scheduled. With a retryDelay of 500, the next check is queued about 500 ms after this
 * run.
 */
package app.download.tasks;

import java.util.Iterator;

import app.download.listener.DownloadListener;
import callback.DelayedExecutor;
import callback.DownloadEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the dispatcher's listeners whether downloads are active, then reschedules the
 * dispatcher's start runnable after the configured retry delay. ActiveDownloadsCheckRunnable posts
 * this runnable, and this one posts ActiveDownloadsCheckRunnable again, so the two form a
 * repeating loop.
 */
public final class ActiveDownloadsReportRunnable implements Runnable {
    public final DownloadDispatcher manager;
    /**
     * The answer that counts downloads that are only added; listeners whose
     * includesAddedDownloads() is true receive it.
     */
    public final boolean activeCountingAdded;
    /**
     * The answer that does not count them, which every other listener receives.
     */
    public final boolean active;

    public ActiveDownloadsReportRunnable(DownloadDispatcher manager, boolean activeCountingAdded, boolean active) {
        this.manager = manager;
        this.activeCountingAdded = activeCountingAdded;
        this.active = active;
    }

    @Override
    public final void run() {
        DownloadDispatcher downloadDispatcher = this.manager;
        Intrinsics.checkNotNullParameter(downloadDispatcher, "this$0");
        synchronized (downloadDispatcher.lock) {}
        Iterator it = downloadDispatcher.listeners.iterator();
        // Each listener hears the flag that counts added downloads or the one that does not.
        while (it.hasNext()) {
            DownloadListener listener = (DownloadListener) it.next();
            // The reason is DOWNLOAD_ADDED on every call, whatever the state is.
            DownloadEvent possibleEvent = DownloadEvent.DOWNLOAD_ADDED;
            listener.onChanged(listener.includesAddedDownloads() ? activeCountingAdded : active, possibleEvent);
        }
        synchronized (downloadDispatcher.lock) {}
        long retryDelay = downloadDispatcher.config.retryDelay;
        DelayedExecutor delayedExecutor = downloadDispatcher.executor;
        ActiveDownloadsCheckRunnable startRunnable = downloadDispatcher.startRunnable;
        delayedExecutor.getClass();
        Intrinsics.checkNotNullParameter(startRunnable, "runnable");
        // released is checked inside the executor lock, so the loop stops posting once the
        // executor reports released. After that, no further start is queued.
        synchronized (delayedExecutor.lock) {
            if (!delayedExecutor.released) {
                delayedExecutor.handler.postDelayed(startRunnable, retryDelay);
            }
        }
    }
}
