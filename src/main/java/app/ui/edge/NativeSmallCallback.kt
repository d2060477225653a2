/*
 * container and shimmer are open getters read on every use. A subclass can point the same logic at
 * another slot, and the binding is touched only when an ad event arrives.
 */
package app.ui.edge

import adholder.NativeAdHolder
import android.app.Activity
import android.view.View
import app.ads.NativeAdLoader
import callback.AdCallback
import com.google.android.gms.ads.LoadAdError

/**
 * The upper native ad of the edge tab: shown in place of its shimmer, or the slot is cleared.
 */
internal open class NativeSmallCallback(val activity: Activity, val fragment: EdgeLightingFragment) : AdCallback() {
    open val container get() = fragment.binding.adFrame
    open val shimmer get() = fragment.binding.shimmerAdTop.shimmerRoot

    override fun onNativeAdLoaded(nativeAd: NativeAdHolder) {
        // An event that arrives after the fragment's view is destroyed is dropped, so the
        // binding's views are not touched.
        if (fragment.view == null) return
        NativeAdLoader.populateAdView(activity, nativeAd, container, shimmer)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        if (fragment.view == null) return
        shimmer.stopShimmer()
        container.removeAllViews()
        // GONE rather than INVISIBLE, so the empty slot takes no space in the layout.
        container.visibility = View.GONE
    }
}
