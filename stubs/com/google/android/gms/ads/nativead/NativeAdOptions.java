// Stand-in for Google Mobile Ads' NativeAdOptions (play-services-ads is not served here).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final class Builder {
        /** The stand-in's native ads carry no video. */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            // Drops the options, which Google Mobile Ads keeps.
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
