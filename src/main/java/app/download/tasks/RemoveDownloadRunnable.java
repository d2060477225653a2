package app.download.tasks;

import app.download.model.Download;
import app.download.model.DownloadManager;
import yh.j_2;

/**
 * Defers removeDownload for one download to whatever thread runs this runnable.
 */
public final class RemoveDownloadRunnable implements Runnable {
    public final DownloadManager manager;
    public final Download download;

    public RemoveDownloadRunnable(DownloadManager manager, Download download) {
        this.manager = manager;
        this.download = download;
    }

    @Override
    public final void run() {
        Download download = this.download;
        j_2.f(download, "$download");
        this.manager.removeDownload(download);
    }
}
