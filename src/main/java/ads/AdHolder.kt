/*
 * Process-wide slots for loaded native and interstitial ads, shared as mutable global state. Slot
 * callbacks such as SlotCCallback write an ad here, which replaces any earlier one, and then call
 * adListener.
 */
package ads

import android.annotation.SuppressLint
import adholder.InterstitialHolder
import adholder.NativeAdHolder

object AdHolder {
    @SuppressLint("StaticFieldLeak")
    var nativeAdA: NativeAdHolder? = null

    @SuppressLint("StaticFieldLeak")
    var nativeAdB: NativeAdHolder? = null

    @SuppressLint("StaticFieldLeak")
    var nativeAdC: NativeAdHolder? = null

    @SuppressLint("StaticFieldLeak")
    var nativeAdD: NativeAdHolder? = null
    @SuppressLint("StaticFieldLeak")
    var nativeAdE: NativeAdHolder? = null
    @SuppressLint("StaticFieldLeak")
    var nativeAdF: NativeAdHolder? = null


    var wallpaperInterstitial: InterstitialHolder? = null
    var functionInterstitial: InterstitialHolder? = null

    @SuppressLint("StaticFieldLeak")
    var splashAd: NativeAdHolder? = null

    /**
     * The slot callbacks call this after storing an ad or when loading fails; when it is null,
     * nothing is reported.
     */
    var adListener: AdStateListener? = null

}
