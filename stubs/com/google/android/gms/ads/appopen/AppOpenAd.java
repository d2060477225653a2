// Stand-in for Google Mobile Ads' AppOpenAd (play-services-ads is not served here): a load answers
// "no fill" unless a test asked the stand-in to fill (StandInFill).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInFill;
import com.google.ads.mediation.admob.AdMobAdapter;

public abstract class AppOpenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(AdMobAdapter.class.getName());
    private FullScreenContentCallback fullScreenContentCallback;

    protected AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation, AppOpenAdLoadCallback callback) {
        // The orientation is ignored in this stub, unlike the SDK, which asks for an ad of that
        // orientation.
        load(context, adUnitId, adRequest, callback);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback callback) {
        boolean fill = StandInFill.fills();
        StandInFill.post(() -> {
            if (fill) {
                callback.onAdLoaded(new AppOpenAd(adUnitId) {
                });
            } else {
                callback.onAdFailedToLoad(StandInFill.noFill());
            }
        });
    }

    public void show(Activity activity) {
        // The activity is ignored in this stub, unlike the SDK, which shows the ad over it.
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

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
