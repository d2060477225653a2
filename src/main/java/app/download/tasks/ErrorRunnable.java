/*
 * Defers reporting a failed download to DownloadEventListener.onError, with the fetch2 Error and
 * the throwable captured at construction.
 */
package app.download.tasks;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import app.download.model.DownloadEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorRunnable implements Runnable {
    public final DownloadEventListener manager;
    public final Download download;
    public final Error error;
    public final Throwable throwable;

    public ErrorRunnable(DownloadEventListener manager, Download download, Error error, Throwable throwable) {
        this.manager = manager;
        this.download = download;
        this.error = error;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        Download download = this.download;
        Intrinsics.checkNotNullParameter(download, "$download");
        Error downloadError = this.error;
        // Download and error must be non-null or the run throws before onError; the throwable is
        // passed as is and may be null.
        Intrinsics.checkNotNullParameter(downloadError, "$error");
        this.manager.onError(download, downloadError, this.throwable);
    }
}
