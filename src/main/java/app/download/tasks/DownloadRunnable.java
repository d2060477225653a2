/*
 * Defers DownloadEventListener.startDownload for one download captured at construction, so the
 * start can be posted to run later.
 */
package app.download.tasks;

import com.tonyodev.fetch2.Download;
import app.download.model.DownloadEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRunnable implements Runnable {
    public final DownloadEventListener manager;
    public final Download download;

    public DownloadRunnable(DownloadEventListener manager, Download download) {
        this.manager = manager;
        this.download = download;
    }

    @Override
    public final void run() {
        Download download = this.download;
        // Throws if the download is null, skipping the start call.
        Intrinsics.checkNotNullParameter(download, "$download");
        manager.startDownload(download);
    }
}
