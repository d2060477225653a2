/*
 * When ActiveDownloadsReportRunnable schedules it, this runs on the executor's handler. Both
 * hasActiveDownloads answers are taken there back to back, while the listener calls run later on
 * the dispatcher's handler.
 */
package app.download.tasks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the two flags from the dispatcher state and hands them to an
 * ActiveDownloadsReportRunnable, which is posted on the dispatcher's handler.
 */
public final class ActiveDownloadsCheckRunnable implements Runnable {
    public final DownloadDispatcher manager;

    public ActiveDownloadsCheckRunnable(DownloadDispatcher manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        DownloadDispatcher downloadDispatcher = this.manager;
        // Fails fast with the Kotlin null-parameter error if the runnable was built with a null
        // dispatcher.
        Intrinsics.checkNotNullParameter(downloadDispatcher, "this$0");
        synchronized (downloadDispatcher.lock) {}
        DownloadState downloadState = downloadDispatcher.state;
        boolean activeCountingAdded = downloadState.hasActiveDownloads(true);
        boolean active = downloadState.hasActiveDownloads(false);
        ActiveDownloadsReportRunnable command = new ActiveDownloadsReportRunnable(downloadDispatcher, activeCountingAdded, active);
        downloadDispatcher.handler.post(command);
    }
}
