/*
 * Reports a rewarded ad load to a RewardedAdLoader, which it keeps as its AdCallback, and keeps
 * AdManager.rewardedAd in step with the result. Success stores the ad and attaches
 * RewardedLoadPaidListener. Failure sets the field to null.
 */
package ads2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.media2.RewardedAdLoader;
import callback.AdCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class ShowRewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager adManager;
    public final AdCallback callback;
    public final Context context;

    public ShowRewardedLoadCallback(AdManager adManager, RewardedAdLoader rewardedAdLoader, FragmentActivity fragmentActivity) {
        this.adManager = adManager;
        this.callback = rewardedAdLoader;
        this.context = fragmentActivity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // The caller is told of the failure before the field is cleared.
        this.callback.onAdFailedToLoad(loadAdError);
        adManager.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // The caller is notified before rewardedAd is set, so code in onAdLoaded that reads
        // adManager.rewardedAd still sees the previous value.
        this.callback.onAdLoaded(rewardedAd);
        adManager.rewardedAd = rewardedAd;
        rewardedAd.setOnPaidEventListener(new RewardedLoadPaidListener(this, context, rewardedAd));
    }
}
