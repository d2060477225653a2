package ads

import adholder.InterstitialHolder
import callback.AdCallback

class HeaderAdCallback : AdCallback() {
    /**
     * Stores into AdHolder.footerAd, while FooterAdCallback fills headerAd; a later load
     * overwrites.
     */
    override fun onInterstitialLoaded(interstitialAd: InterstitialHolder) {
        AdHolder.footerAd = interstitialAd
    }
}
