/*
 * Exposes connectivity as LiveData of Boolean and listens to the system only while the LiveData
 * has active observers. onActive registers a ConnectivityCallback for networks with the internet
 * capability, and onInactive unregisters it. The callback pushes its values through the widened
 * postValue.
 */
package app.media2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class NetworkStateLiveData(context: Context) : LiveData<Boolean>() {

    val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    lateinit var networkCallback: ConnectivityCallback
    val observers = hashSetOf<Boolean>()

    companion object {
        private const val DEFAULT_STATE = NetworkCapabilities.NET_CAPABILITY_INTERNET
    }

    override fun onActive() {
        // A new callback is built on every activation and replaces the one unregistered in
        // onInactive.
        networkCallback = ConnectivityCallback(this)
        val networkRequest = NetworkRequest.Builder()
            .addCapability(DEFAULT_STATE)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        // LiveData calls onInactive only after onActive, so the lateinit networkCallback is set by
        // then.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /** Open to the callback, which posts each change. */
    public override fun postValue(value: Boolean?) {
        super.postValue(value)
    }
}
