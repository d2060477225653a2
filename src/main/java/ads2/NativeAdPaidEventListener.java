/*
 * Logs revenue for one native ad each time a paid event is reported. A general impression record
 * with the mediation adapter name is always written. A second, placement-tagged record is added
 * when the manager has a placementId.
 */
package ads2;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import tracking.AdTracker;

public final class NativeAdPaidEventListener implements OnPaidEventListener {

    public final Context context;
    public final NativeAd nativeAd;
    public final AdManager helper;
    public final String adUnitId;

    public NativeAdPaidEventListener(AdManager adManager, Context context, String adUnitId, NativeAd nativeAd) {
        this.helper = adManager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdManager adManager = this.helper;
        adManager.getClass();
        String mediationAdapterClassName = this.nativeAd.getResponseInfo().getMediationAdapterClassName();
        AdTracker.logPaidAdImpression(this.context, adValue, this.adUnitId, mediationAdapterClassName);
        // placementId is read when the event fires, not when the listener was created, so its
        // current value decides the extra record.
        String placementId = adManager.placementId;
        if (placementId != null) {
            AdTracker.logPaidAdImpressionForPlacement(adValue, this.adUnitId, placementId);
        }
    }
}
