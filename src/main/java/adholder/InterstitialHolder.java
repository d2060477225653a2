/*
 * A mutable box, so every caller sharing one holder sees the ad that setAd or a direct write to ad
 * leaves in it.
 */
package adholder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Keeps the interstitial loaded for one slot; ad is null while there is none.
 */
public final class InterstitialHolder {
    public InterstitialAd ad;

    public void setAd(InterstitialAd ad) {
        this.ad = ad;
    }
}
