/*
 * Receives native ad load results for slot E. A loaded ad goes into AdHolder, and then
 * AdHolder.adListener, if set, gets the same argument-free signal that every slot callback sends.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class NativeOnboardingCallback : AdCallback() {
    /**
     * Shares nativeAdE with two other callbacks; last load wins.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
        AdHolder.nativeAdE = nativeAd
        AdHolder.adListener?.onAdLoaded()

    }

    /**
     * Failure keeps any ad already in nativeAdE and only notifies.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.adListener?.onAdFailed()

    }
}
