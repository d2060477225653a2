/*
 * Built for one loaded banner around its AdView. It turns every paid event into revenue logs
 * through the AdManager of the owning BannerAdListener.
 */
package ads2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import tracking.AdTracker;

/**
 * Reports revenue for one loaded banner, like the other paid listeners: per unit, and for the
 * placement when the manager has one.
 */
public final class BannerPaidListener implements OnPaidEventListener {
    public final BannerAdListener owner;
    public final AdView adView;

    public BannerPaidListener(BannerAdListener owner, AdView adView) {
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdManager adManager = owner.adManager;
        String adUnitId = adView.getAdUnitId();
        // The mediation adapter name is read from the banner's current response info each time an
        // event arrives.
        AdTracker.logPaidAdImpression(adManager.context, adValue, adUnitId,
                adView.getResponseInfo().getMediationAdapterClassName());
        // A null placementId skips only the placement log; the per-unit log above runs for every
        // event.
        if (adManager.placementId != null) {
            AdTracker.logPaidAdImpressionForPlacement(adValue, adUnitId, adManager.placementId);
        }
    }
}
