/*
 * Asks AdManager for the splash interstitial and connects its full-screen events to the caller's
 * AdCallback. The error paths, a failed load or a failed show, report the error first and call
 * onNextAction second. A null ad or a finishing activity calls onNextAction without reporting
 * anything, so the caller is advanced on every path.
 */
package ads2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callback.AdCallback;

/**
 * Shows the splash interstitial: loads it and shows it over the activity. The caller's
 * onNextAction runs once the ad is closed, fails to show or does not load.
 */
public final class ShowInterstitialRunnable implements Runnable {
    public static final String SPLASH_INTERSTITIAL_AD_UNIT_ID = "YOUR_INTER_SPLASH_AD_UNIT_ID";

     public final AdManager adManager;
     public final AppCompatActivity activity;
     public final AdCallback callback;

    public ShowInterstitialRunnable(AdManager adManager, AppCompatActivity activity, AdCallback mInterstitialAdClick) {
        this.adManager = adManager;
        this.activity = activity;
        this.callback = mInterstitialAdClick;
    }

    @Override
    public final void run() {
        adManager.loadInterstitial(activity, SPLASH_INTERSTITIAL_AD_UNIT_ID, new AdCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Nothing is shown over an activity that is finishing; the caller is advanced with
                // no error callback.
                if (interstitialAd == null || activity.isFinishing()) {
                    callback.onNextAction();
                    return;
                }
                // The callback is attached before show() so that no full-screen event is missed.
                // Impression and showed events are not overridden, so the caller is not told when
                // the ad appears.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        callback.onNextAction();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The error goes to the caller before onNextAction, the same order the
                        // failed-load path below uses.
                        callback.onAdFailedToShow(adError);
                        callback.onNextAction();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                callback.onAdFailedToLoad(loadAdError);
                callback.onNextAction();
            }
        });
    }
}
