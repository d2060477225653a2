package utils

import android.content.Context
import android.content.pm.PackageManager

object DeviceUtils {
    /** Whether ads may be loaded now; see AdsUtils.canShowAd. */
    @JvmStatic
    fun canLoadAds(context: Context): Boolean = AdsUtils.canShowAd(context)

    /** Whether the device can show live wallpapers. */
    @JvmStatic
    fun isDeviceSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)
}
