/*
 * Passes the ad slot's state callbacks to the onboarding screen, holding nothing but the screen
 * and the holder given at construction.
 */
package intro

import adholder.NativeAdHolder
import ads.AdHolder
import ads.AdStateListener
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity
import utils.hide

/**
 * Follows the onboarding screen's ad slot: a freshly stored ad is shown, a failed one hides the
 * shimmer.
 */
class OnboardingAdCallback(
    private val context: OnBoardingActivity,
    private val nativeAd: NativeAdHolder?
) : AdStateListener {

    /** The screen opened without an ad when nativeAd is null; the new one is then in its slot. */
    override fun onAdLoaded() {
        // A holder given at construction wins; AdHolder.nativeAdE is read only when it is null, at
        // the moment the load is reported.
        context.loadNativeAd(nativeAd ?: AdHolder.nativeAdE)
    }

    override fun onAdFailed() {
        // Only the shimmer is hidden; the rest of the ad area is left as it was.
        context.binding.shimmerBinding.shimmerNativeLarge.hide()
    }
}
