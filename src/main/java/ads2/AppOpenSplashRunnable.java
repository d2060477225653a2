/*
 * Runs after the delay chosen in AppOpenLoadCallback. It reads the splash ad from the manager's
 * slot at run time. If the slot is empty, it tells the callback to move on; otherwise it posts a
 * MultiArgRunnable with the manager, callback, context and 0, to run 800 ms later.
 */
package ads2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import callback.AdCallback;

import com.ads.jp.admob.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenSplashRunnable implements Runnable {

    public final AppOpenLoadCallback owner;
    public final Context context;
    public final AdCallback callback;

    public AppOpenSplashRunnable(AppOpenLoadCallback owner, Context context, AdCallback callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppOpenLoadCallback loadCallback = owner;
        AppOpenManager appOpenManager = loadCallback.manager;
        AppOpenAd appOpenAd = appOpenManager.splashAd;
        AdCallback adCallback = this.callback;
        // The slot is read now rather than captured at load time, so it reflects any change made
        // to it since onAdLoaded stored the ad.
        if (appOpenAd == null) {
            adCallback.onNextAction();
            Log.d("AppOpenSplash Failed", "splashAd null: vao 2");
            return;
        }

        new Handler().postDelayed(new MultiArgRunnable(appOpenManager, adCallback, context, 0), 800L);
    }
}
