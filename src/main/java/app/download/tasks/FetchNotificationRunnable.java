package app.download.tasks;

import app.download.model.NotificationFetcher;
import lh.b0_2;
import yh.j_2;

/**
 * Runs the fetch while holding the owner's lock, so it cannot overlap other code that synchronizes
 * on the same lock object.
 */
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
        j_2.f(owner, "this$0");
        j_2.f(fetchNotificationManager, "$fetchNotificationManager");
        synchronized (owner.lock) {
            fetchNotificationManager.fetch();
            b0_2 unit = b0_2.a;
        }
    }
}
