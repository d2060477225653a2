/*
 * Keeps only the context and asks NetworkUtils afresh on every isConnected call, so nothing is
 * cached. NetworkListener is the callback type for changes.
 */
package network

import android.content.Context
import utils.NetworkUtils

/**
 * Tells whether the device has a network with internet access now.
 */
class NetworkMonitor(private val context: Context) {
    fun isConnected(): Boolean = NetworkUtils.isOnline(context)

    /** Hears when the network changes. */
    interface NetworkListener {
        fun onNetworkChanged()
    }
}
