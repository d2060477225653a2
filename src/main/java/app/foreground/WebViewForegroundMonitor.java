package app.foreground;

import android.annotation.SuppressLint;
import android.view.View;

import publisher.SessionPublisher;
import session.GradientView;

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
        Collection<GradientView> views = Collections.unmodifiableCollection(ViewRegistry.INSTANCE.allItems);
        for (GradientView view : views) {
            SessionPublisher bridge = view.publisher;
            // Sessions whose web view reference is empty are skipped.
            if (bridge.webViewReference.get() != null) {
                String newState = foreground ? "foregrounded" : "backgrounded";
                WebViewBridge.INSTANCE.callMethod(bridge.getWebView(), "setState", newState, bridge.id);
            }
        }
    }

    @Override
    public final boolean hasFocusedView() {
        for (GradientView registeredView : ViewRegistry.INSTANCE.getVisibleItems()) {
            View someView = registeredView.viewReference.get();
            // Views whose reference is already empty are skipped.
            if (someView != null && someView.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
