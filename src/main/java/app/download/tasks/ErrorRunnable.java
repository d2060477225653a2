package app.download.tasks;

import app.download.model.Download;
import app.download.model.DownloadError;
import app.download.model.DownloadManager;
import yh.j_2;

/**
 * Carries a download, its error and the causing throwable to manager.onError. The call runs on
 * whichever thread executes this task.
 */
public final class ErrorRunnable implements Runnable {
    public final DownloadManager manager;
    public final Download download;
    public final DownloadError error;
    public final Throwable throwable;

    public ErrorRunnable(DownloadManager manager, Download download, DownloadError error, Throwable throwable) {
        this.manager = manager;
        this.download = download;
        this.error = error;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        Download download = this.download;
        j_2.f(download, "$download");
        DownloadError downloadError = this.error;
        j_2.f(downloadError, "$error");
        this.manager.onError(download, downloadError, this.throwable);
    }
}
