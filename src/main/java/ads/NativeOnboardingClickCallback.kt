/*
 * Stores native ads for slot F, which no other callback here writes, and signals the shared
 * adListener with the same argument-free calls that the other slot callbacks use.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class NativeOnboardingClickCallback : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
        // Reports on its own, whether or not slot E has loaded.
        AdHolder.nativeAdF = nativeAd
        AdHolder.adListener?.onAdLoaded()

    }

    /**
     * Failure keeps any ad already in nativeAdF and only notifies.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.adListener?.onAdFailed()

    }
}
