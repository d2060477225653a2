/*
 * Extends the lifecycle detector in two ways. It tells each registered session's web view the new
 * state through the bridge's setState call. It also treats a visible session view with window
 * focus as foreground.
 */
package app.foreground;

import android.annotation.SuppressLint;
import android.view.View;

import publisher.SessionPublisher;
import session.AdSession;

import java.util.Collection;
import java.util.Collections;

/**
 * Publishes foreground changes to the registered sessions and treats a session view with
 * window focus as foreground.
 */
public final class WebViewForegroundMonitor extends LifecycleForegroundDetector {

    @SuppressLint("StaticFieldLeak")
    public static final WebViewForegroundMonitor instance = new WebViewForegroundMonitor();

    @Override
    public final void onStateChanged(boolean foreground) {
        // Covers every registered session, not only visible ones, through a read-only view of the
        // registry's collection.
        Collection<AdSession> sessions = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.allItems);
        for (AdSession session : sessions) {
            SessionPublisher publisher = session.publisher;
            // Publishers whose web view reference has been cleared are skipped.
            if (publisher.webViewReference.get() != null) {
                String newState = foreground ? "foregrounded" : "backgrounded";
                WebViewBridge.INSTANCE.callMethod(publisher.getWebView(), "setState", newState, publisher.id);
            }
        }
    }

    @Override
    public final boolean hasFocusedView() {
        // Stops at the first visible session whose view still exists and has window focus; with no
        // visible sessions the result is false.
        for (AdSession session : AdSessionRegistry.INSTANCE.getVisibleItems()) {
            View view = session.viewReference.get();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
