package connection

import android.content.Context
import utils.AdsUtils

object DeviceUtils {
    /** Whether ads may be loaded now; see AdsUtils.canShowAd. */
    @JvmStatic
    fun isEligible(context: Context): Boolean = AdsUtils.canShowAd(context)
}
