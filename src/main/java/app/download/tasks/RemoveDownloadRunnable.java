/*
 * Defers DownloadEventListener.removeDownload for a download captured at construction, so the
 * removal can be posted to run later.
 */
package app.download.tasks;

import com.tonyodev.fetch2.Download;
import app.download.model.DownloadEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveDownloadRunnable implements Runnable {
    public final DownloadEventListener manager;
    public final Download download;

    public RemoveDownloadRunnable(DownloadEventListener manager, Download download) {
        this.manager = manager;
        this.download = download;
    }

    @Override
    public final void run() {
        Download download = this.download;
        // A null download throws here, so removeDownload is never called with null.
        Intrinsics.checkNotNullParameter(download, "$download");
        this.manager.removeDownload(download);
    }
}
