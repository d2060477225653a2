package app.download.tasks;

import app.download.model.Download;
import app.download.model.DownloadManager;
import yh.j_2;

/**
 * Defers startDownload for one download, so it runs on whichever thread or handler executes this
 * runnable.
 */
public final class DownloadRunnable implements Runnable {
    public final DownloadManager manager;
    public final Download download;

    public DownloadRunnable(DownloadManager manager, Download download) {
        this.manager = manager;
        this.download = download;
    }

    @Override
    public final void run() {
        Download download = this.download;
        j_2.f(download, "$download");
        manager.startDownload(download);
    }
}
