package app.download.tasks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the two flags from the dispatcher state and hands them to a ResumeDelayedRunnable, which
 * is posted on the dispatcher's handler.
 */
public final class StartDownloadRunnable implements Runnable {
    public final DownloadDispatcher manager;

    public StartDownloadRunnable(DownloadDispatcher manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        DownloadDispatcher downloadDispatcher = this.manager;
        Intrinsics.checkNotNullParameter(downloadDispatcher, "this$0");
        synchronized (downloadDispatcher.lock) {}
        DownloadState downloadState = downloadDispatcher.state;
        boolean flag = downloadState.getFlag(true);
        boolean flag2 = downloadState.getFlag(false);
        ResumeDelayedRunnable command = new ResumeDelayedRunnable(downloadDispatcher, flag, flag2);
        downloadDispatcher.handler.post(command);
    }
}
