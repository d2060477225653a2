/*
 * Receives the result of loading an app-open splash ad. Either outcome first cancels the timeout
 * runnable on the shared handler. A failure notifies the callback and tells it to move on. A
 * success stores the ad in the manager's splashAd slot, attaches paid-event listeners and posts an
 * AppOpenSplashRunnable that reads that slot later.
 */
package ads2;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import callback.AdCallback;

import com.ads.jp.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import listeners.AdLoadListener;

import revenue.PaidEventHandler;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;
    public final Handler handler;
    public final Runnable timeoutRunnable;
    public final AdCallback callback;
    public final boolean shouldShowAd;
    public final long loadStartTime;
    public final long timeoutMillis;
    public final Context context;

    /**
     * shouldShowAd is always set to true here, so onAdLoaded takes the show branch for instances
     * built by this constructor.
     */
    public AppOpenLoadCallback(AppOpenManager appOpenManager, Handler handler, TimeoutRunnable timeoutRunnable, AdLoadListener adLoadListener, long startTime, Context context) {
        this.manager = appOpenManager;
        this.handler = handler;
        this.timeoutRunnable = timeoutRunnable;
        this.callback = adLoadListener;
        this.shouldShowAd = true;
        this.loadStartTime = startTime;
        // Fixed 5000 ms bound used by onAdLoaded to choose the delay before the splash runnable
        // runs.
        this.timeoutMillis = 5000L;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Removing the timeout keeps it from running after the load has already resolved.
        this.handler.removeCallbacks(this.timeoutRunnable);
        AdCallback adCallback = this.callback;
        // The LoadAdError is not forwarded; the callback receives null and is then told to
        // continue.
        adCallback.onAdFailedToLoad(null);
        adCallback.onNextAction();
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        this.handler.removeCallbacks(this.timeoutRunnable);
        // Stored on the manager because AppOpenSplashRunnable reads the ad from there rather than
        // from this callback.
        this.manager.splashAd = appOpenAd;
        PaidEventHandler paidEventHandler = new PaidEventHandler();
        appOpenAd.setOnPaidEventListener(paidEventHandler);
        // This callback is passed as owner so the forwarder can reach the context when a paid
        // event arrives.
        AdPaidEventForwarder adPaidEventForwarder = new AdPaidEventForwarder(this, appOpenAd);
        appOpenAd.setOnPaidEventListener(adPaidEventForwarder);
        boolean showAd = this.shouldShowAd;
        AdCallback adCallback = this.callback;
        if (showAd) {
            // The delay equals the time already spent loading, unless that reaches the bound. For
            // example, loading for 1200 ms posts the runnable 1200 ms later, while 6000 ms gives a
            // delay of 0.
            long elapsedMillis = System.currentTimeMillis() - this.loadStartTime;
            if (elapsedMillis >= this.timeoutMillis) {
                elapsedMillis = 0;
            }
            new Handler().postDelayed(new AppOpenSplashRunnable(this, this.context, adCallback), elapsedMillis);
        } else {
            adCallback.getClass();
        }
    }
}
