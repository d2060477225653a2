package ads

import adholder.InterstitialHolder
import callback.AdCallback

class FooterAdCallback : AdCallback() {
    /**
     * Stores into AdHolder.headerAd; a later load replaces the earlier interstitial.
     */
    override fun onInterstitialLoaded(interstitialAd: InterstitialHolder) {
        AdHolder.headerAd = interstitialAd
    }
}
