/*
 * Defers a call to DownloadEventListener.onBlocks with a download, its block list and a count, all
 * captured at construction so the call can run later.
 */
package app.download.tasks;

import java.util.List;

import com.tonyodev.fetch2.Download;
import app.download.model.DownloadEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class BlocksRunnable implements Runnable {
    public final DownloadEventListener manager;
    public final Download download;
    public final List blocks;
    public final int count;

    public BlocksRunnable(DownloadEventListener manager, Download download, List blocks, int count) {
        this.manager = manager;
        this.download = download;
        this.blocks = blocks;
        this.count = count;
    }

    @Override
    public final void run() {
        Download download = this.download;
        // Both checks throw before the listener is called if the download or the block list is
        // null; the count is passed unchecked.
        Intrinsics.checkNotNullParameter(download, "$download");
        List list = this.blocks;
        Intrinsics.checkNotNullParameter(list, "$downloadBlocks");
        this.manager.onBlocks(download, list, this.count);
    }
}
