package app.download.tasks;

import java.util.Iterator;

import app.download.listener.DownloadListener;
import callback.DelayedExecutor;
import callback.DownloadEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reschedules the dispatcher's start runnable after the configured retry delay.
 * StartDownloadRunnable posts this runnable, and this one posts StartDownloadRunnable again, so
 * the two form a repeating loop.
 */
public final class ResumeDelayedRunnable implements Runnable {
    public final DownloadDispatcher manager;
    public final boolean fetchCondition;
    public final boolean pauseCondition;

    public ResumeDelayedRunnable(DownloadDispatcher manager, boolean fetchCondition, boolean pauseCondition) {
        this.manager = manager;
        this.fetchCondition = fetchCondition;
        this.pauseCondition = pauseCondition;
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
            DownloadEvent possibleEvent = DownloadEvent.DOWNLOAD_ADDED;
            listener.onChanged(listener.includesAddedDownloads() ? fetchCondition : pauseCondition, possibleEvent);
        }
        synchronized (downloadDispatcher.lock) {}
        long retryDelay = downloadDispatcher.config.retryDelay;
        DelayedExecutor delayedExecutor = downloadDispatcher.executor;
        StartDownloadRunnable startDownloadRunnable = downloadDispatcher.startRunnable;
        delayedExecutor.getClass();
        Intrinsics.checkNotNullParameter(startDownloadRunnable, "runnable");
        // released is checked inside the executor lock, so the loop stops posting once the
        // executor reports released. After that, no further start is queued.
        synchronized (delayedExecutor.lock) {
            if (!delayedExecutor.released) {
                delayedExecutor.handler.postDelayed(startDownloadRunnable, retryDelay);
            }
        }
    }
}
