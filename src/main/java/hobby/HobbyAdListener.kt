/*
 * Passes the ad slot's state callbacks to the hobby screen, keeping no state beyond the holder
 * given at construction.
 */
package hobby

import adholder.NativeAdHolder
import ads.AdHolder
import ads.AdStateListener
import com.tools.edge.lighting.ledlight.ui.component.select_hobby.SelectHobbyActivity
import utils.hide

/**
 * Follows the hobby screen's ad slot: a freshly stored ad is shown, a failed one hides the
 * shimmer.
 */
class HobbyAdListener(
    private val activity: SelectHobbyActivity,
    private val nativeAd: NativeAdHolder?
) : AdStateListener {

    /** The screen opened without an ad when nativeAd is null; the new one is then in its slot. */
    override fun onAdLoaded() {
        // A holder given at construction wins; AdHolder.nativeAdC is read only when it is null, at
        // the moment the load is reported.
        activity.showNativeAd(nativeAd ?: AdHolder.nativeAdC)
    }

    /**
     * Only the shimmer is hidden; the rest of the ad area is left as it was.
     */
    override fun onAdFailed() {
        activity.binding.shimmerLayout.shimmerNativeLarge.hide()
    }
}
