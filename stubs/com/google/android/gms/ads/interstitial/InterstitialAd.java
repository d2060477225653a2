// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served here): a load
// answers "no fill" unless a test asked the stand-in to fill (StandInFill).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInFill;
import com.google.ads.mediation.admob.AdMobAdapter;

public abstract class InterstitialAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(AdMobAdapter.class.getName());
    private FullScreenContentCallback fullScreenContentCallback;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        boolean fill = StandInFill.fills();
        StandInFill.post(() -> {
            if (fill) {
                callback.onAdLoaded(new InterstitialAd(adUnitId) {
                });
            } else {
                callback.onAdFailedToLoad(StandInFill.noFill());
            }
        });
    }

    public void show(Activity activity) {
        // The activity is ignored in this stub, unlike the SDK, which shows the ad over it; here
        // only the callback hears that it was shown, counted and dismissed.
        StandInFill.showFullScreen(fullScreenContentCallback, null);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** The stand-in's ads earn nothing, so no paid event comes and the listener is not kept. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }
}
