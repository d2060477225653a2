/*
 * Turns Fetch download events into the two wallpaper callbacks. A finished download runs the apply
 * action, and a failed download runs the dismiss-loading action. Every other event is ignored.
 * After either outcome the listener removes itself from the Fetch it was given, so it reports
 * once. It does not compare the event's download with any particular request, so the first
 * completion or error of any download on that Fetch ends it.
 */
package app.media2

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock
import live.wallpaper.ui.ApplyWallpaperAction
import live.wallpaper.ui.DismissLoadingAction

class DownloadListener(
    private val onCompleteCallback: ApplyWallpaperAction,
    private val fetch: Fetch,
    private val onErrorCallback: DismissLoadingAction,
) : FetchListener {
    override fun onAdded(download: Download) {}
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    override fun onWaitingNetwork(download: Download) {}
    override fun onResumed(download: Download) {}
    override fun onRemoved(download: Download) {}
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    override fun onPaused(download: Download) {}
    override fun onCancelled(download: Download) {}

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        onErrorCallback()
        fetch.removeListener(this)
    }

    override fun onDeleted(download: Download) {}

    override fun onCompleted(download: Download) {
        onCompleteCallback()
        fetch.removeListener(this)
    }
}
