/*
 * Stores native ads for slot A in AdHolder and then signals AdHolder.adListener, if set. The
 * listener gets the same no-argument call from every callback, so it cannot tell which slot loaded
 * or failed.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class NativeLanguageCallback : AdCallback() {
    /**
     * Shares nativeAdA with NativeLanguage2Callback; whichever loads last wins the slot.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
        AdHolder.nativeAdA = nativeAd
        AdHolder.adListener?.onAdLoaded()

    }

    /**
     * Failure keeps any ad already in nativeAdA and only notifies.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.adListener?.onAdFailed()

    }
}
