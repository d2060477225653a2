// Stand-in for Google Mobile Ads' NativeAdView (play-services-ads is not served here): the frame a
// native ad is shown in; it knows which child views show which asset.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View advertiserView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    /** Binds the ad: its call to action reports clicks, and showing it counts an impression. */
    public void setNativeAd(NativeAd ad) {
        if (ad == null) return;
        // Here only the call to action reports clicks, unlike Google Mobile Ads.
        if (callToActionView != null) callToActionView.setOnClickListener(v -> ad.recordClick());
        // The impression counts at once, not when shown on screen as in Google Mobile Ads.
        ad.recordImpression();
    }
}
