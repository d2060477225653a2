/*
 * Handles full-screen events of a shown rewarded ad: click, dismissal, show failure and show. It
 * relays each event to an optional RewardCallback and logs clicks with AdTracker. It sets j on
 * AppOpenManager.f() while the ad is on screen. Once the ad shows, it starts loading the next
 * rewarded ad through RewardedLoadCallback.
 */
package ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import callback.RewardCallback;
import ads.AdConfig;
import tracking.AdTracker;

import com.ads.jp.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final AdManager adManager;
    public final RewardCallback rewardCallback;
    public final Activity activity;
    public final RewardedAd rewardedAd;

    public RewardedFullScreenCallback(AdManager adManager, RewardCallback rewardCallback, Activity activity, RewardedAd rewardedAd) {
        this.adManager = adManager;
        this.rewardCallback = rewardCallback;
        this.activity = activity;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        if (this.adManager.isAppOpenOnClick) {
            AppOpenManager.f().k = true;
        }

        if (this.rewardCallback != null) {
            rewardCallback.onAdClicked();
        }

        // Clicks are logged under the unit id of the ad being shown, with the activity as context.
        String adUnitId = rewardedAd.getAdUnitId();
        AdTracker.logAdClick(this.activity, adUnitId);

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        if (this.rewardCallback != null) {
            this.rewardCallback.onAdDismissedAfterReward();
        }
        // j goes back to false after the reward callback runs; onAdShowedFullScreenContent set it
        // to true.
        AppOpenManager.f().j = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);

        if (this.rewardCallback != null) {
            this.rewardCallback.onAdFailedToShow();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AppOpenManager.f().j = true;


        AdManager adManager = this.adManager;
        String rewardedAdUnitId = adManager.rewardedAdUnitId;
        AdConfig.getInstance();
        // The same unit id is written back, so the reload below uses the id the manager already
        // held.
        adManager.rewardedAdUnitId = rewardedAdUnitId;
        AdConfig.getInstance();
        AdRequest adRequest = new AdRequest.Builder().build();
        // The next ad starts loading as soon as this one appears. RewardedLoadCallback stores the
        // result in adManager.rewardedAd.
        RewardedAd.load(activity, rewardedAdUnitId, adRequest, new RewardedLoadCallback(adManager, this.activity));

    }
}
