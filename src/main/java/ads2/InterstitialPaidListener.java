/*
 * Logs revenue for a loaded interstitial. Every paid event goes to AdTracker with the ad's unit id
 * and mediation adapter class name. It is logged a second time per placement when the shared
 * AdManager has a placementId. The manager is reached through the InterstitialLoadListener that
 * created this listener.
 */
package ads2;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import tracking.AdTracker;

public final class InterstitialPaidListener implements OnPaidEventListener {
    public final AdManager.InterstitialLoadListener owner;
    public final Context context;
    public final InterstitialAd ad;

    public InterstitialPaidListener(AdManager.InterstitialLoadListener owner, Context context, InterstitialAd ad) {
        this.owner = owner;
        this.context = context;
        this.ad = ad;
    }


    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdManager adManager = this.owner.adManager;

        String adUnitId = this.ad.getAdUnitId();
        String adapterClassName = this.ad.getResponseInfo().getMediationAdapterClassName();

        AdTracker.logPaidAdImpression(this.context, adValue, adUnitId, adapterClassName);

        if (adManager.placementId != null) {
            AdTracker.logPaidAdImpressionForPlacement(adValue, this.ad.getAdUnitId(), adManager.placementId);
        }
    }
}
