/*
 * Stores native ads for slot E in a shared AdHolder field and then signals AdHolder.adListener, if
 * set. The listener gets argument-free calls, so it cannot tell which slot or which callback
 * produced them.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class NativeOnboarding2Callback : AdCallback() {
    /**
     * Shares nativeAdE with NativeOnboardingCallback and ConditionalSlotECallback; last load wins.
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
