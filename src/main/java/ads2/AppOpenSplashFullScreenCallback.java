/*
 * Relays the splash app-open ad's full-screen events to the caller's AdCallback, which decides
 * what happens next. It keeps no state beyond the three references set in the constructor. The
 * caller hears of a click, the impression, a failed show and, on dismissal, that it may move on.
 */
package ads2;

import android.content.Context;
import android.util.Log;

import callback.AdCallback;
import tracking.AdTracker;

import com.ads.jp.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;

/**
 * Full-screen events for the splash app-open ad. callback is required, because every event calls
 * it without a null check.
 */
public final class AppOpenSplashFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final AppOpenManager manager;
    public final AdCallback callback;
    public final Context context;

    public AppOpenSplashFullScreenCallback(AppOpenManager appOpenManager, AdCallback adCallback, Context context) {

        this.manager = appOpenManager;
        this.callback = adCallback;
        this.context = context;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        // Clicks are logged with manager.d as the ad unit id.
        String adUnitId = this.manager.d;
        AdTracker.logAdClick(this.context, adUnitId);

        // The click is logged before the caller is told of it.
        callback.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal advances the caller past the splash. A failed show reports its error instead
        // and does not call onNextAction here.
        callback.onNextAction();

        // The debug line is written only after onNextAction returns, so it comes after whatever
        // the callback starts.
        Log.d("AppOpenSplash Failed", "onAdDismissedFullScreenContent: vao 1");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        callback.onAdFailedToShow(adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The impression is reported when the ad appears on screen.
        callback.onAdImpression();
    }
}
