/*
 * Logs revenue for a rewarded ad that RewardedLoadCallback stored in the manager. Every paid event
 * is sent to AdTracker with the ad's unit id and adapter class name. A second, per-placement log
 * is written when the owner's AdManager holds a placementId.
 */
package ads2;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import tracking.AdTracker;

public final class RewardedPaidListener implements OnPaidEventListener {
    public final RewardedLoadCallback owner;
    public final Context context;
    public final com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;

    public RewardedPaidListener(RewardedLoadCallback owner, Context context, RewardedAd rewardedAd) {
        this.owner = owner;
        this.context = context;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdManager adManager = this.owner.adManager;

        String adUnitId = this.rewardedAd.getAdUnitId();
        String adapterClassName = this.rewardedAd.getResponseInfo().getMediationAdapterClassName();

        AdTracker.logPaidAdImpression(this.context, adValue, adUnitId, adapterClassName);

        // When placementId is null, only the unit-level entry above is recorded.
        if (adManager.placementId != null) {
            AdTracker.logPaidAdImpressionForPlacement(adValue, this.rewardedAd.getAdUnitId(), adManager.placementId);
        }
    }
}
