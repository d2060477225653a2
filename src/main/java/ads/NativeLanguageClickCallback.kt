/*
 * Stores loaded native ads for slot B in AdHolder and notifies AdHolder.adListener, if set.
 * Success and failure reach the listener through the same argument-free calls that every slot
 * callback uses.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class NativeLanguageClickCallback : AdCallback() {
    /**
     * Shares nativeAdB with NativeLanguageClick2Callback; whichever loads last wins the slot.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
        AdHolder.nativeAdB = nativeAd
        AdHolder.adListener?.onAdLoaded()

    }

    /**
     * Failure keeps any ad already in nativeAdB and only notifies.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.adListener?.onAdFailed()

    }
}
