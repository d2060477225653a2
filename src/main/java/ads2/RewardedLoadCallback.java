/*
 * Receives the result of the reload started when a rewarded ad shows. A loaded ad replaces
 * adManager.rewardedAd and gets a RewardedPaidListener. A failure only calls the base class, and
 * adManager.rewardedAd keeps whatever it held before.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager adManager;

    public final Context context;

    public RewardedLoadCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.context = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        adManager.rewardedAd = rewardedAd;
        rewardedAd.setOnPaidEventListener(new RewardedPaidListener(this, this.context, rewardedAd));
    }
}
