package app.download.tasks;

import app.download.fetch.FetchGroup;
import app.download.model.Download;
import app.download.model.FetchGroupManager;
import app.download.model.FetchGroupState;
import yh.j_2;

/**
 * Posts a group-update notice to the manager. onGroupUpdated receives no arguments, so the
 * download and group stored here do not reach it.
 */
public final class FetchGroupRunnable implements Runnable {
    public final FetchGroupManager manager;
    public final Download download;
    public final FetchGroupState fetchGroup;

    public FetchGroupRunnable(FetchGroupManager fetchGroupManager, int i, Download download, FetchGroup fetchGroup) {
        this.manager = fetchGroupManager;
        this.download = download;
        this.fetchGroup = fetchGroup;
    }

    @Override
    public final void run() {
        j_2.f(this.download, "$download");
        j_2.f(this.fetchGroup, "$fetchGroup");
        this.manager.onGroupUpdated();
    }
}
