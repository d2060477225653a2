package app.ads

import adconfig.GamAdConfig
import adholder.NativeAdHolder
import ads2.AdManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.LayoutRes
import callback.AdCallback
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The screens' way to native ads: loads them into holders for the screens' slots, and holds the ad
 * setup the application hands over at start.
 */
class NativeAdLoader private constructor() {

    lateinit var config: GamAdConfig

    /**
     * Loads one native ad; the callback gets it wrapped with layoutRes, the layout it is shown
     * with, or gets the failure.
     */
    fun load(activity: Activity, adUnitId: String, @LayoutRes layoutRes: Int, callback: AdCallback) {
        AdManager.getInstance().loadNativeAd(activity, adUnitId, object : AdCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                callback.onNativeAdLoaded(NativeAdHolder(layoutRes, nativeAd))
            }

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

    fun loadAd(activity: Activity, adUnitId: String, @LayoutRes layoutRes: Int, callback: AdCallback) {
        load(activity, adUnitId, layoutRes, callback)
    }

    /** Tells Adjust when the app comes to the foreground and leaves it. */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private var instance: NativeAdLoader? = null

        @JvmStatic
        fun getInstance(): NativeAdLoader = instance ?: NativeAdLoader().also { instance = it }
    }
}
