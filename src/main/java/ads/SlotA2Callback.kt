package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class SlotA2Callback : AdCallback() {
    /**
     * Writes the same field as SlotACallback, replacing its ad if loaded later.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
        AdHolder.interstitialA = nativeAd
        AdHolder.adListener?.onAdLoaded()

    }

    /**
     * Failure keeps any ad already in interstitialA and only notifies.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.adListener?.onAdFailed()

    }
}
