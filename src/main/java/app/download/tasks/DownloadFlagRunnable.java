/*
 * Defers setting a download's enabled flag on a DownloadEventListener, capturing the download and
 * the boolean at construction so the call can run later on another thread.
 */
package app.download.tasks;

import com.tonyodev.fetch2.Download;
import app.download.model.DownloadEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadFlagRunnable implements Runnable {
    public final DownloadEventListener manager;
    public final Download download;
    public final boolean enabled;

    public DownloadFlagRunnable(DownloadEventListener manager, Download download, boolean enabled) {
        this.manager = manager;
        this.download = download;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Download download = this.download;
        // A null download throws here and the listener is not called.
        Intrinsics.checkNotNullParameter(download, "$download");
        this.manager.setDownloadEnabled(download, this.enabled);
    }
}
