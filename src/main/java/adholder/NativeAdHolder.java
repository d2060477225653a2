/*
 * Pairs a native ad with the layout resource that populateAdView inflates for it; both are fixed
 * at construction.
 */
package adholder;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A loaded native ad and the layout it is shown with.
 */
public final class NativeAdHolder {
    public final int layoutRes;
    public final NativeAd nativeAd;

    public NativeAdHolder(int layoutRes, NativeAd nativeAd) {
        this.layoutRes = layoutRes;
        this.nativeAd = nativeAd;
    }
}
