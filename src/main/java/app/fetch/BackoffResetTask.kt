/*
 * On each network change, posts work to the fetch handler that, unless paused or stopped, resets
 * the backoff time when connected and above the default.
 */
package app.fetch

import network.NetworkMonitor

class BackoffResetTask(private val fetchImpl: FetchImpl) : NetworkMonitor.NetworkListener {

    override fun onNetworkChanged() {
        fetchImpl.handler.post {
            if (fetchImpl.paused || fetchImpl.stopped) {
                return@post
            }
            if (fetchImpl.networkInfo.isConnected() && fetchImpl.backoffTime > FetchImpl.DEFAULT_BACKOFF_TIME) {
                fetchImpl.resetBackoffTime()
            }
        }
    }

}
