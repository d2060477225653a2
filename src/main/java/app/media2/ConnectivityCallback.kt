/*
 * Turns network callbacks into a LiveData boolean. postValue can be called from any thread, and
 * values posted before the main thread picks them up collapse to the last one.
 */
package app.media2

import android.net.ConnectivityManager
import android.net.Network

/**
 * Posts true to the LiveData when a network with internet comes up, false when it is lost.
 */
class ConnectivityCallback(private val liveData: NetworkStateLiveData) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        liveData.postValue(true)
    }

    override fun onLost(network: Network) {
        liveData.postValue(false)
    }
}
