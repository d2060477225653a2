package ads

import com.google.android.gms.ads.LoadAdError
import adholder.NativeAdHolder
import callback.AdCallback

class ConditionalSlotECallback(

) : AdCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
        // Always store the loaded ad
        AdHolder.nativeAdE = nativeAd
        // If E loads first, the report comes later from NativeOnboardingClickCallback when F loads.
        if (AdHolder.nativeAdF != null) {

            // Only notify the listener once slot F has loaded as well
            AdHolder.adListener?.onAdLoaded()
        }
        // If slot F hasn't loaded yet, nothing is reported here.
    }

    /**
     * Failure reports at once, without waiting on slot F.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AdHolder.adListener?.onAdFailed()

    }
}
