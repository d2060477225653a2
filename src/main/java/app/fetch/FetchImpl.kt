/*
 * Keeps the run state behind FetchController in three volatile fields, so other threads see each
 * write. start() clears stopped and paused and resets backoffTime to 500, while stop() and close()
 * set stopped, clear paused and leave backoffTime alone. resume() clears paused and resets the
 * back-off but leaves stopped as it is, so resuming a stopped instance keeps isRunning() false.
 */
package app.fetch

import android.os.Handler
import com.tonyodev.fetch2.Download
import network.NetworkMonitor

/**
 * The download queue's state in one namespace: running, paused or stopped, and how long it waits
 * before it looks at the queue again (the back-off, which grows while downloads fail and is reset
 * when the network comes back).
 */
class FetchImpl(
    val namespace: String,
    val handler: Handler,
    val networkInfo: NetworkMonitor
) : FetchController<Download> {

    @Volatile
    var paused = false

    @Volatile
    var stopped = true

    @Volatile
    var backoffTime = DEFAULT_BACKOFF_TIME

    fun resetBackoffTime() {
        backoffTime = DEFAULT_BACKOFF_TIME
    }

    override fun isRunning(): Boolean = !stopped

    override fun isPaused(): Boolean = paused

    override fun resetBackoff() = resetBackoffTime()

    override fun pause() {
        paused = true
    }

    override fun start() {
        stopped = false
        paused = false
        resetBackoffTime()
    }

    override fun stop() {
        stopped = true
        paused = false
    }

    override fun resume() {
        paused = false
        resetBackoffTime()
    }

    override fun close() = stop()

    companion object {
        const val DEFAULT_BACKOFF_TIME = 500L
    }
}
