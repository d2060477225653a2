/*
 * Stores native ads for one slot in a shared AdHolder field and then signals AdHolder.adListener,
 * if one is set. The listener learns only that some ad loaded or failed, not which slot, because
 * every callback makes the same no-argument calls.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class NativeLanguage2Callback : AdCallback() {
    /**
     * Writes the same field as NativeLanguageCallback, replacing its ad if loaded later.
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
