package app.download.tasks;

import java.util.Iterator;

import app.download.listener.DownloadListener;
import callback.DelayedExecutor;
import callback.DownloadEvent;
import lh.b0_2;
import yh.j_2;

/**
 * Reschedules the dispatcher's start runnable after the configured retry delay.
 * StartDownloadRunnable posts this runnable, and this one posts StartDownloadRunnable again, so
 * the two form a repeating loop.
 */
public final class ResumeDelayedRunnable implements Runnable {
    public final DownloadDispatcher manager;

    public ResumeDelayedRunnable(DownloadDispatcher manager, boolean fetchCondition, boolean pauseCondition) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        DownloadDispatcher downloadDispatcher = this.manager;
        j_2.f(downloadDispatcher, "this$0");
        synchronized (downloadDispatcher.lock) {}
        Iterator it = downloadDispatcher.listeners.iterator();
        if (it.hasNext()) {
            ((DownloadListener) it.next()).getClass();
            DownloadEvent possibleEvent = DownloadEvent.DOWNLOAD_ADDED;
            throw null;
        }
        synchronized (downloadDispatcher.lock) {}
        long retryDelay = downloadDispatcher.config.retryDelay;
        DelayedExecutor delayedExecutor = downloadDispatcher.executor;
        StartDownloadRunnable startDownloadRunnable = downloadDispatcher.startRunnable;
        delayedExecutor.getClass();
        j_2.f(startDownloadRunnable, "runnable");
        // released is checked inside the executor lock, so the loop stops posting once the
        // executor reports released. After that, no further start is queued.
        synchronized (delayedExecutor.lock) {
            if (!delayedExecutor.released) {
                delayedExecutor.handler.postDelayed(startDownloadRunnable, retryDelay);
            }
            b0_2 unit = b0_2.a;
        }
    }
}
