package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

/**
 * This mirrors SlotCCallback but stores the loaded ad in nativeAdD, before the listener is called,
 * so the ad is readable when it hears.
 */
class SlotDCallback : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
        AdHolder.nativeAdD = nativeAd
        AdHolder.adListener?.onAdLoaded()

    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.adListener?.onAdFailed()

    }
}
