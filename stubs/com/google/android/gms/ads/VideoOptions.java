// Stand-in for Google Mobile Ads' VideoOptions (play-services-ads is not served here).
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        /** The stand-in's ads play no video. */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
