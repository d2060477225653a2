/*
 * Defers a FetchGroupManager.onGroupUpdated call after null-checking the download and the group
 * captured at construction; neither object is passed to the manager.
 */
package app.download.tasks;

import app.download.fetch.FetchGroup;
import com.tonyodev.fetch2.Download;
import app.download.model.FetchGroupManager;
import kotlin.jvm.internal.Intrinsics;

public final class FetchGroupRunnable implements Runnable {
    public final FetchGroupManager manager;
    public final Download download;
    public final FetchGroup fetchGroup;

    public FetchGroupRunnable(FetchGroupManager fetchGroupManager, int i, Download download, FetchGroup fetchGroup) {
        this.manager = fetchGroupManager;
        this.download = download;
        this.fetchGroup = fetchGroup;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.download, "$download");
        Intrinsics.checkNotNullParameter(this.fetchGroup, "$fetchGroup");
        // Runs only when both checks above pass; a null download or group throws first.
        this.manager.onGroupUpdated();
    }
}
