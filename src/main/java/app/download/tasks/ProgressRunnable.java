/*
 * Defers a progress report, a download with current and total values captured at construction, to
 * DownloadEventListener.onProgress.
 */
package app.download.tasks;

import com.tonyodev.fetch2.Download;
import app.download.model.DownloadEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressRunnable implements Runnable {
    public final DownloadEventListener manager;
    public final Download download;
    public final long current;
    public final long total;

    public ProgressRunnable(DownloadEventListener manager, Download download, long current, long total) {
        this.manager = manager;
        this.download = download;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        DownloadEventListener manager = this.manager;
        long current = this.current;
        long total = this.total;
        Download download = this.download;
        Intrinsics.checkNotNullParameter(download, "$download");
        // current and total go through unchanged and no ratio is computed here; for example 512
        // and 2048 arrive as those two longs, not as 25 percent.
        manager.onProgress(download, current, total);
    }
}
