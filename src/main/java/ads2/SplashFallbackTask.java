/*
 * Tells an AdLoadListener that loading failed, passing a null error, and then calls its
 * onNextAction, in that order.
 */
package ads2;

import callback.AdCallback;
import listeners.AdLoadListener;

public final class SplashFallbackTask implements Runnable {
    public final AdCallback callback;

    public SplashFallbackTask(AdLoadListener listener) {
        this.callback = listener;
    }

    @Override
    public final void run() {
        callback.onAdFailedToLoad(null);
        callback.onNextAction();
    }
}
