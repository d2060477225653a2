/*
 * Runs a NotificationFetcher's fetch while holding the owner's lock, so fetches posted from
 * several threads run one at a time with any other code synchronized on that lock.
 */
package app.download.tasks;

import app.download.model.NotificationFetcher;
import kotlin.jvm.internal.Intrinsics;

public final class FetchNotificationRunnable implements Runnable {
    public final NotificationOwner owner;
    public final NotificationFetcher fetchNotificationManager;

    public FetchNotificationRunnable(NotificationOwner owner, NotificationFetcher fetchNotificationManager) {
        this.owner = owner;
        this.fetchNotificationManager = fetchNotificationManager;
    }

    @Override
    public final void run() {
        NotificationOwner owner = this.owner;
        NotificationFetcher fetchNotificationManager = this.fetchNotificationManager;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(fetchNotificationManager, "$fetchNotificationManager");
        // The monitor is owner.lock, not this runnable, so separate runnables for the same owner
        // still exclude each other.
        synchronized (owner.lock) {
            fetchNotificationManager.fetch();
        }
    }
}
