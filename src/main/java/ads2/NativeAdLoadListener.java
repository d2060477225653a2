/*
 * Receives each loaded native ad, hands it to the caller's callback, and then attaches a
 * NativeAdPaidEventListener. That listener carries this listener's manager, context and ad unit
 * ID, so paid events on the ad are logged with them.
 */
package ads2;

import android.content.Context;

import callback.AdCallback;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final Context context;
    public final String adUnitId;
    public final AdManager helper;
    public final AdCallback callback;

    public NativeAdLoadListener(AdManager helper, AdCallback callback, Context context, String adUnitId) {
        this.helper = helper;
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdManager adManager = this.helper;
        // getClass() has no effect beyond throwing NullPointerException when helper is null.
        adManager.getClass();
        this.callback.onNativeAdLoaded(ad);
        NativeAdPaidEventListener paidEventListener = new NativeAdPaidEventListener(adManager, this.context, this.adUnitId, ad);
        ad.setOnPaidEventListener(paidEventListener);
    }
}
