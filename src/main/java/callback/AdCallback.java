/*
 * Callers subclass it, often anonymously, override only the events they need, and hand it to the
 * ad code. Events are told apart by method name and, for loads, by parameter type.
 */
package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adholder.InterstitialHolder;
import adholder.NativeAdHolder;

/**
 * The one callback of the app's ad code: loaders, holders and screens hear every ad event through
 * it, and each method does nothing until a subclass overrides it. It is Java so that Kotlin
 * subclasses may take the error of onAdFailedToLoad as nullable or as non-null.
 */
public class AdCallback {

    /** The flow that waited on an ad goes on: after the ad, or at once when there is none. */
    public void onNextAction() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdShown() {
    }

    public void onAdClosed() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    /**
     * Two overloads: this one takes the library's NativeAd, the next takes the app's
     * NativeAdHolder. A subclass that overrides one is not called through the other.
     */
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onNativeAdLoaded(NativeAdHolder nativeAd) {
    }

    /** A banner has loaded into its slot. */
    public void onAdLoaded() {
    }

    /**
     * Each ad format has its own load method: InterstitialAd and RewardedAd each get an onAdLoaded
     * overload, and onInterstitialLoaded takes the holder.
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onInterstitialLoaded(InterstitialHolder interstitialAd) {
    }

    public void onAdLoaded(RewardedAd rewardedAd) {
    }
}
