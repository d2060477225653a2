/*
 * When an ad loads, it is stored in nativeAdC before adListener is notified, so the listener can
 * already read it. A failure only notifies the listener.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class SlotCCallback : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
        AdHolder.nativeAdC = nativeAd
        AdHolder.adListener?.onAdLoaded()

    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.adListener?.onAdFailed()

    }
}
