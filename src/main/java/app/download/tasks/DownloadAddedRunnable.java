/*
 * Defers notifying a DownloadAddedCallback; the download is only null-checked and is not passed to
 * the callback.
 */
package app.download.tasks;

import com.tonyodev.fetch2.Download;
import callback.DownloadAddedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadAddedRunnable implements Runnable {
    public final DownloadAddedCallback owner;
    public final Download download;

    public DownloadAddedRunnable(DownloadAddedCallback downloadAddedCallback, Download download) {
        this.owner = downloadAddedCallback;
        this.download = download;
    }

    @Override
    public final void run() {
        // Throws if the download is null, so onDownloadAdded is then never reached.
        Intrinsics.checkNotNullParameter(this.download, "$download");
        this.owner.onDownloadAdded();
    }
}
