/*
 * A connectivity check plus two visibility helpers; isConnected and AdsUtils both route to
 * isOnline.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.view.View

object NetworkUtils {
    /** Whether the device has a connected network right now. */
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null, which counts as offline.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}

fun Context.isConnected(): Boolean = NetworkUtils.isOnline(this)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, so the view also stops taking layout space.
    visibility = View.GONE
}
