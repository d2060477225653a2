/*
 * Closeable control contract for start, pause, resume and stop, running and paused queries, and a
 * backoff reset.
 */
package app.fetch

import java.io.Closeable

interface FetchController<T> : Closeable {
    fun isRunning(): Boolean
    fun isPaused(): Boolean
    fun resetBackoff()
    fun pause()
    fun start()
    fun stop()
    fun resume()
}
