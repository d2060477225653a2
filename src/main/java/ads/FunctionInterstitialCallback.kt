/*
 * Handles only the interstitial-loaded event and parks each loaded interstitial in a shared
 * AdHolder field until some screen shows it.
 */
package ads

import adholder.InterstitialHolder
import callback.AdCallback

class FunctionInterstitialCallback : AdCallback() {
    /**
     * Stores into AdHolder.functionInterstitial, while WallpaperInterstitialCallback fills
     * wallpaperInterstitial; a later load overwrites.
     */
    override fun onInterstitialLoaded(interstitialAd: InterstitialHolder) {
        AdHolder.functionInterstitial = interstitialAd
    }
}
