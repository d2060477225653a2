/*
 * Listener that serves two callers, with owner and ad cast differently in each. For AdMob paid
 * events, owner is an AppOpenLoadCallback and ad is its AppOpenAd. For the cc_2.a_2 callback, both
 * are cast and handed to r0_2.K with the received object.
 */
package ads2;

import com.applovin.impl.cc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import tracking.AdTracker;

public final class AdPaidEventForwarder implements OnPaidEventListener, cc_2.a_2 {

    public final Object owner;
    public final Object ad;

    public AdPaidEventForwarder(Object owner, Object ad) {
        this.owner = owner;
        this.ad = ad;
    }

    /**
     * In this path owner must be an s0_2.a_2 and ad an Exception, or the casts throw
     * ClassCastException.
     */
    @Override
    public void a(Object o) {
        r0_2.K((s0_2.a_2) owner, (Exception) ad, (s0_2) o);
    }

    /**
     * In this path the casts expect an AppOpenLoadCallback owner and an AppOpenAd. The impression
     * is logged with the callback's context, the ad unit ID and the adapter class name from the
     * response info.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        ((AppOpenLoadCallback) owner).manager.getClass();
        AppOpenAd appOpenAd = (AppOpenAd) ad;
        AdTracker.logPaidAdImpression(((AppOpenLoadCallback) owner).context, adValue, appOpenAd.getAdUnitId(),
                appOpenAd.getResponseInfo().getMediationAdapterClassName());
    }
}
