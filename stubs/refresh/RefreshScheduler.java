// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// the periodic walk over the ad views, every 200 ms on the main thread while handler is set.
package refresh;

import android.os.Handler;
import android.os.Looper;

public final class RefreshScheduler {
    public static Handler handler;

    public static final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            Handler current = handler;
            if (current != null) {
                current.postDelayed(this, 200);
            }
        }
    };

    /** Starts the walk unless it is running already. */
    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(refreshTask);
        }
    }
}
