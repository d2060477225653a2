package utils

import android.content.Context

object DeviceUtils {
    /** Whether ads may be loaded now; see AdsUtils.canShowAd. */
    @JvmStatic
    fun canLoadAds(context: Context): Boolean = AdsUtils.canShowAd(context)
}
