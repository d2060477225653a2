/*
 * One shared check, so every ad entry point gates on the same connectivity test.
 */
package utils

import android.content.Context

/**
 * The one rule for whether the app asks for ads now: only while the device is online, since an
 * ad request needs the network.
 */
object AdsUtils {
    @JvmStatic
    fun canShowAd(context: Context): Boolean = NetworkUtils.isOnline(context)
}
