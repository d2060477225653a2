// Stand-in for Google Mobile Ads' banner AdView (play-services-ads is not served here): a load
// answers "no fill" to the ad listener unless a test asked the stand-in to fill (StandInFill).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The size is dropped in this stub, and a load goes ahead without a size or unit ID, unlike
     * the SDK, which requires both before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** The stand-in's ads earn nothing, so no paid event comes and the listener is not kept. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** Null until a banner has loaded. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** The listener is read when the answer arrives, so it may be set after this call. */
    public void loadAd(AdRequest adRequest) {
        boolean fill = StandInFill.fills();
        StandInFill.post(() -> {
            if (adListener == null) return;
            if (fill) {
                responseInfo = new ResponseInfo(com.google.ads.mediation.admob.AdMobAdapter.class.getName());
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(StandInFill.noFill());
            }
        });
    }
}
