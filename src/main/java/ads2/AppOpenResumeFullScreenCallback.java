/*
 * Keeps the AppOpenManager's state in step with the full-screen events of the resume ad.
 * isShowingAd is true from the moment the ad appears until it is dismissed. The resume slot is
 * cleared and refilled only on dismissal, while the splash slot is emptied as soon as any ad
 * shows. A click is logged against the manager's adUnitId.
 */
package ads2;

import android.app.Activity;

import com.ads.jp.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import tracking.AdTracker;

public final class AppOpenResumeFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenResumeFullScreenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AppOpenManager appOpenManager = this.manager;
        Activity activity = appOpenManager.currentActivity;
        if (activity != null) {
            // Clicks are logged only while an activity is tracked.
            AdTracker.logAdClick(activity, appOpenManager.adUnitId);
            appOpenManager.getClass();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = this.manager;
        // Clears the shown ad and the static showing flag, then fetchAd(true) loads the next ad.
        appOpenManager.appResumeAd = null;
        appOpenManager.getClass();
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd(true);
    }

    /**
     * A failed show changes nothing: appResumeAd stays set, isShowingAd keeps its value and no new
     * fetch starts.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.manager.getClass();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.getClass();
        // isShowingAd is static, so it is shared by every manager. The splash slot is emptied once
        // the ad is on screen.
        AppOpenManager.isShowingAd = true;
        appOpenManager.splashAd = null;
    }
}
