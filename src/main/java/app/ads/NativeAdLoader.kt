/*
 * A lazily created singleton through which screens reach AdManager for native ads and show ads
 * that are already loaded. load() wraps each loaded NativeAd, together with the caller's layout,
 * in a NativeAdHolder. populateAdView later inflates that layout, fills its asset views and puts
 * it into a container in place of a shimmer. Interstitials go through showAd, which attaches
 * full-screen callbacks, shows the ad and tells InterstitialRetryCallback about the show, close or
 * failure before the caller's onNextAction. LifecycleCallbacks passes activity resume and pause on
 * to Adjust.
 */
package app.ads

import adconfig.GamAdConfig
import adholder.InterstitialHolder
import adholder.NativeAdHolder
import ads2.AdManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import callback.AdCallback
import com.adjust.sdk.Adjust
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.tools.edge.lighting.ledlight.R

/**
 * The screens' way to ads: loads native ads into holders for the screens' slots, shows a held
 * native ad or interstitial, and holds the ad setup the application hands over at start.
 */
class NativeAdLoader private constructor() {

    /**
     * lateinit, so reading config before the application assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: GamAdConfig

    /**
     * Loads one native ad; the callback gets it wrapped with layoutRes, the layout it is shown
     * with, or gets the failure.
     */
    fun load(activity: Activity, adUnitId: String, @LayoutRes layoutRes: Int, callback: AdCallback) {
        // Only load success, load failure, click and impression are passed on to the caller; other
        // events from AdManager are not forwarded.
        AdManager.getInstance().loadNativeAd(activity, adUnitId, object : AdCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                callback.onNativeAdLoaded(NativeAdHolder(layoutRes, nativeAd))
            }

            // The error may be null and is forwarded as it is.
            override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                callback.onAdFailedToLoad(loadAdError)
            }

            override fun onAdClicked() {
                callback.onAdClicked()
            }

            override fun onAdImpression() {
                callback.onAdImpression()
            }
        })
    }

    /**
     * The same call as load under a second name.
     */
    fun loadAd(activity: Activity, adUnitId: String, @LayoutRes layoutRes: Int, callback: AdCallback) {
        load(activity, adUnitId, layoutRes, callback)
    }

    /**
     * populate and loadInto behave the same: each hands its arguments straight to populateAdView.
     */
    fun populate(activity: Activity, nativeAd: NativeAdHolder, adContainer: FrameLayout, shimmerLayout: ShimmerFrameLayout) {
        populateAdView(activity, nativeAd, adContainer, shimmerLayout)
    }

    fun loadInto(context: Activity, holder: NativeAdHolder, container: FrameLayout, shimmerLayout: ShimmerFrameLayout) {
        populateAdView(context, holder, container, shimmerLayout)
    }

    /** Shows the held native ad in the container; with none, the slot stays empty. */
    fun showAd(activity: Activity, holder: NativeAdHolder?, container: FrameLayout, shimmerLayout: ShimmerFrameLayout) {
        // A null holder clears the container and stops the shimmer, so a slot with nothing loaded
        // shows neither an ad nor a placeholder.
        if (holder == null) {
            container.removeAllViews()
            hideShimmer(shimmerLayout)
            return
        }
        populateAdView(activity, holder, container, shimmerLayout)
    }

    /**
     * Shows the held interstitial, and the callback's onNextAction runs once it is closed or cannot
     * be shown. With no interstitial, onNextAction runs at once. After a show the holder is loaded
     * again with the same ad unit.
     */
    fun showAd(activity: FragmentActivity, holder: InterstitialHolder?, callback: AdCallback) {
        // A holder whose ad has been cleared takes the same path as a missing holder.
        val interstitialAd = holder?.ad
        if (interstitialAd == null) {
            callback.onNextAction()
            return
        }
        // A new InterstitialRetryCallback is created for each show, holding the caller's callback,
        // the activity and the holder.
        val reloadCallback = InterstitialRetryCallback(callback, activity, holder)
        // The full-screen callback is replaced on every show, so only the latest caller hears this
        // ad's events.
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                callback.onAdClicked()
            }

            override fun onAdImpression() {
                callback.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                reloadCallback.onAdShown()
            }

            override fun onAdDismissedFullScreenContent() {
                reloadCallback.onAdClosed()
                // reloadCallback is told first, so its work starts before onNextAction hands
                // control back to the caller.
                callback.onNextAction()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                reloadCallback.onAdFailedToShow(adError)
                callback.onNextAction()
            }
        }
        interstitialAd.show(activity)
    }

    /** Tells Adjust when the app comes to the foreground and leaves it. */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        /**
         * The remaining lifecycle events do nothing.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * Created by the first getInstance call and returned by every later call.
         */
        private var instance: NativeAdLoader? = null

        /** The interstitial shown when the user goes back to the first tab. */
        @JvmField
        var interstitialHolder: InterstitialHolder? = null

        @JvmStatic
        fun getInstance(): NativeAdLoader = instance ?: NativeAdLoader().also { instance = it }

        /**
         * Puts the native ad into the container in its layout, in place of the shimmer. The layout
         * may show any of ad_headline, ad_body, ad_call_to_action, ad_advertiser and ad_app_icon;
         * a missing asset hides its view. A NativeAdView at the layout's root gets the ad bound.
         */
        @JvmStatic
        fun populateAdView(activity: Activity, holder: NativeAdHolder, container: FrameLayout, shimmerLayout: ShimmerFrameLayout) {
            val nativeAd = holder.nativeAd
            // Inflating with the container as parent but not attached gives the root the
            // container's layout params; the root is added only after it is filled.
            val adView = activity.layoutInflater.inflate(holder.layoutRes, container, false)
            // Each lookup returns null when the layout lacks that view; showText and the icon
            // branch skip null views.
            val headline = adView.findViewById<TextView?>(R.id.ad_headline)
            val body = adView.findViewById<TextView?>(R.id.ad_body)
            val callToAction = adView.findViewById<TextView?>(R.id.ad_call_to_action)
            val advertiser = adView.findViewById<TextView?>(R.id.ad_advertiser)
            val icon = adView.findViewById<ImageView?>(R.id.ad_app_icon)
            showText(headline, nativeAd.headline)
            showText(body, nativeAd.body)
            showText(callToAction, nativeAd.callToAction)
            showText(advertiser, nativeAd.advertiser)
            // An ad with no icon, or an icon with no drawable, leaves iconDrawable null and hides
            // the icon view.
            val iconDrawable = nativeAd.icon?.drawable
            if (iconDrawable != null) icon?.setImageDrawable(iconDrawable) else icon?.visibility = View.GONE
            // The asset views are registered before setNativeAd so that the ad SDK can attach its
            // click handling to them.
            if (adView is NativeAdView) {
                adView.headlineView = headline
                adView.bodyView = body
                adView.callToActionView = callToAction
                adView.advertiserView = advertiser
                adView.iconView = icon
                adView.setNativeAd(nativeAd)
            }
            // Clearing first leaves the container holding a single ad view rather than a stack
            // from earlier loads.
            container.removeAllViews()
            container.addView(adView)
            container.visibility = View.VISIBLE
            hideShimmer(shimmerLayout)
        }

        private fun showText(view: TextView?, text: String?) {
            if (view == null) return
            // Visibility is set on both branches, so the layout's own default visibility never
            // decides whether the asset shows.
            if (text == null) {
                view.visibility = View.GONE
            } else {
                view.text = text
                view.visibility = View.VISIBLE
            }
        }

        private fun hideShimmer(shimmerLayout: ShimmerFrameLayout) {
            // The animation is stopped as well as hidden, so the shimmer does not keep running
            // unseen.
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
        }
    }
}
