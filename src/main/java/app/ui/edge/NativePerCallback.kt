/*
 * Overrides only the two getters, so the parent's load and failure handling run unchanged but act
 * on nativeAdFrame and the bottom shimmer.
 */
package app.ui.edge

import android.app.Activity

/**
 * The lower native ad of the edge tab, handled as the upper one.
 */
internal class NativePerCallback(activity: Activity, fragment: EdgeLightingFragment) :
    NativeSmallCallback(activity, fragment) {
    override val container get() = fragment.binding.nativeAdFrame
    override val shimmer get() = fragment.binding.shimmerAdBottom.shimmerRoot
}
