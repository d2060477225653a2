/*
 * Passes the ad slot's state callbacks to the language screen, holding nothing but the screen and
 * the holder given at construction.
 */
package language

import adholder.NativeAdHolder
import ads.AdHolder
import ads.AdStateListener
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity
import utils.hide

/**
 * Follows the language screen's ad slot: a freshly stored ad is shown, a failed one hides the
 * shimmer.
 */
class LanguageAdCallback(
    private val activity: LanguageActivity,
    private val nativeAd: NativeAdHolder?
) : AdStateListener {

    /** The screen opened without an ad when nativeAd is null; the new one is then in its slot. */
    override fun onAdLoaded() {
        // A holder given at construction wins; AdHolder.nativeAdA is read only when it is null, at
        // the moment the load is reported.
        activity.loadNativeAd(nativeAd ?: AdHolder.nativeAdA)
    }

    override fun onAdFailed() {
        // Only the shimmer is hidden; the rest of the ad area is left as it was.
        activity.binding.shimmerBinding.shimmerNativeLarge.hide()
    }
}
