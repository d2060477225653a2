/*
 * Handles only the interstitial-loaded event and parks the ad in AdHolder for the wallpaper flow;
 * load failures are not handled here.
 */
package ads

import adholder.InterstitialHolder
import callback.AdCallback

class WallpaperInterstitialCallback : AdCallback() {
    /**
     * Stores into AdHolder.wallpaperInterstitial; a later load replaces the earlier interstitial.
     */
    override fun onInterstitialLoaded(interstitialAd: InterstitialHolder) {
        AdHolder.wallpaperInterstitial = interstitialAd
    }
}
