/*
 * Stores native ads for slot B in a shared AdHolder field and then signals AdHolder.adListener, if
 * set. The listener's calls take no arguments, so it cannot tell this callback from the other
 * slots' callbacks.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class NativeLanguageClick2Callback : AdCallback() {
    /**
     * Writes the same field as NativeLanguageClickCallback, replacing its ad if loaded later.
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
