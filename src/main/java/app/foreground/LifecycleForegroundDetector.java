/*
 * Tracks foreground state from activity lifecycle callbacks. The first start marks the app as
 * started, and each stop rechecks through the process importance and hasFocusedView. When the
 * state changes and notifyEnabled is set, it calls the onStateChanged hook first and then the
 * listener. Subclasses override the hook and the focus check to add behaviour.
 */
package app.foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/**
 * Reports if the app is running in the foreground of the device.
 */
public class LifecycleForegroundDetector implements Application.ActivityLifecycleCallbacks {

    /**
     * True while the app is considered foreground. It flips even when notifyEnabled is false, so
     * the state stays current without notifying.
     */
    public boolean started;

    public boolean notifyEnabled;

    /**
     * May be null; each notification checks it before calling.
     */
    public ForegroundListener listener;

    public interface ForegroundListener {
        public void onForegroundChanged(boolean foreground);
    }

    public void onStateChanged(boolean foreground) {
        // Do nothing
    }

    /**
     * getMyMemoryState fills the importance of this process. Foreground importance, or a focused
     * view reported by a subclass, counts as foreground.
     */
    public final boolean isAppInForeground() {
        android.app.ActivityManager.RunningAppProcessInfo appProcessInfo = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(appProcessInfo);
        boolean activityInForeground = appProcessInfo.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        return activityInForeground || hasFocusedView();
    }

    /**
     * The base version reports no focus, so only process importance decides.
     */
    public boolean hasFocusedView() {
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Do nothing
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Do nothing
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Do nothing
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Do nothing
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
        // Do nothing
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Starts while already started do nothing, so only the first start after a background
        // period notifies.
        if (!started) {
            started = true;
            if (notifyEnabled) {
                onStateChanged(true);
                ForegroundListener listener = this.listener;
                if (listener != null) {
                    listener.onForegroundChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean foreground = isAppInForeground();
        // Example: started is true and a stop finds the process in the background. started becomes
        // false and the listener gets false; the next activity start sets it true again. If a stop
        // still finds the app in front, nothing changes.
        if (started != foreground) {
            started = foreground;
            if (notifyEnabled) {
                onStateChanged(foreground);
                ForegroundListener listener = this.listener;
                if (listener != null) {
                    listener.onForegroundChanged(foreground);
                }
            }
        }
    }
}
