/*
 * Forwards native ad events to a caller's callback. When an ad loads, it also renders the ad
 * through the loader into the given container, with the shimmer placeholder, using the layout
 * fixed in the constructor. Dismiss, click and failure events pass through without touching the
 * views.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.tools.edge.lighting.ledlight.R;

import adholder.NativeAdHolder;

public final class NativeAdCallback extends callback.AdCallback {
    public final callback.AdCallback callback;
    public final NativeAdLoader nativeAdLoader;
    /**
     * The constructor sets this to one layout resource, and no constructor parameter can change
     * it.
     */
    public final int layoutRes;
    public final Activity activity;
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The callback is told of the loaded ad before it is shown.
     */
    public NativeAdCallback(NativeAdLoader nativeAdLoader, callback.AdCallback callback, Activity activity, FrameLayout container, ShimmerFrameLayout shimmerLayout) {
        this.nativeAdLoader = nativeAdLoader;
        this.callback = callback;
        this.layoutRes = R.layout.layout_native_exit;
        this.activity = activity;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // The callback and the rendering step each get a separate holder object. Both holders wrap
        // the same ad and layout, so the ad object itself is shared between them.
        callback.onNativeAdLoaded(new NativeAdHolder(layoutRes, nativeAd));
        NativeAdLoader.populateAdView(activity, new NativeAdHolder(layoutRes, nativeAd), container, shimmerLayout);
    }

    @Override
    public final void onAdDismissed() {
        callback.onAdDismissed();
    }

    @Override
    public final void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public final void onAdFailedToShow(@Nullable AdError adError) {
        callback.onAdFailedToShow(adError);
    }

    @Override
    public final void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
        callback.onAdFailedToLoad(loadAdError);
    }
}
