/*
 * Reacts to foreground changes. Coming to the front starts the refresh scheduler. Going to the
 * back removes the pending refresh task from the scheduler's handler and clears that handler. A
 * lazily created static instance pairs a new EventSource with a new RequestManager.
 */
package app.foreground;

import android.os.Handler;

import events.EventCallback;
import events.EventHandler;
import events.EventSource;
import refresh.RefreshScheduler;

public final class ForegroundRefreshController implements LifecycleForegroundDetector.ForegroundListener, EventCallback {

    public final RequestManager requestManager;
    public final EventSource eventSource;
    public AdSessionRegistry registry;
    public float level = 0.0f;
    public EventHandler eventListener;

    public ForegroundRefreshController(EventSource eventSource, RequestManager requestManager) {
        this.eventSource = eventSource;
        this.requestManager = requestManager;
    }

    @Override
    public final void onForegroundChanged(boolean foreground) {
        if (foreground) {
            RefreshScheduler.start();
        } else {
            // A null handler means there is nothing to cancel. Clearing it after removal makes a
            // second background call a no-op.
            Handler handler = RefreshScheduler.handler;
            if (handler != null) {
                handler.removeCallbacks(RefreshScheduler.refreshTask);
                RefreshScheduler.handler = null;
            }
        }
    }
    public static ForegroundRefreshController instance;

    /**
     * The first call builds the instance with fresh collaborators, and later calls return that
     * same object.
     */
    public static ForegroundRefreshController getInstance() {
        if (instance == null) {
            RequestManager requestManager = new RequestManager();
            EventSource eventSource = new EventSource();
            instance = new ForegroundRefreshController(eventSource, requestManager);
        }
        return instance;
    }
}
