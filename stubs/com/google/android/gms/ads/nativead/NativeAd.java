// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served here). Only a test that
// asked the stand-in to fill (StandInFill) ever gets one; it carries text assets and no images.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.ads.mediation.admob.AdMobAdapter;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    private final String adUnitId;
    private final AdListener adListener;
    private final ResponseInfo responseInfo = new ResponseInfo(AdMobAdapter.class.getName());

    protected NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    /**
     * Headline, body, call to action and advertiser are fixed text in this stub, unlike the SDK,
     * whose values come from the served ad and may be null.
     */
    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "Ad unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Google";
    }

    /** The stand-in's ads have no icon. */
    public Image getIcon() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** The stand-in's ads earn nothing, so no paid event comes and the listener is not kept. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** Called by NativeAdView when the ad is put on screen: the ad counts one impression. */
    void recordImpression() {
        if (adListener != null) adListener.onAdImpression();
    }

    /** Called by NativeAdView when its call to action is clicked. */
    void recordClick() {
        if (adListener != null) adListener.onAdClicked();
    }
}
