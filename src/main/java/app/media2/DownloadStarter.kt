/*
 * Downloads a wallpaper file into the app's video download folder and reports the result through
 * the two callbacks. It builds a Fetch instance with a concurrency limit of three, resolves the
 * target path through StoragePaths and enqueues the request. It then attaches a DownloadListener,
 * which fires the matching callback on completion or error and then detaches itself.
 */
package app.media2

import androidx.fragment.app.FragmentActivity
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func
import java.io.File
import live.wallpaper.ui.ApplyWallpaperAction
import live.wallpaper.ui.DismissLoadingAction

object DownloadStarter {
    fun startDownload(
        remoteUrl: String,
        wallpaperName: String,
        mActivity: FragmentActivity,
        onCompleteCallback: ApplyWallpaperAction,
        onErrorCallback: DismissLoadingAction
    ) {
        val fetchConfiguration = FetchConfiguration.Builder(mActivity).setDownloadConcurrentLimit(3).build()
        val fetch = Fetch.getInstance(fetchConfiguration)

        val downloadDirectory = StoragePaths.getVideoDownloadDir(mActivity)
        // For a wallpaperName of "a.mp4", the target is <videoDownload dir>/a.mp4, and the name is
        // used exactly as given.
        val destinationFilePath = File(downloadDirectory, wallpaperName).path
        val request = Request(remoteUrl, destinationFilePath)

        // A request that cannot be queued ends the loading at once; a queued one reaches the
        // caller through the listener added below.
        fetch.enqueue(request, object : Func<Request> {
            override fun call(result: Request) {}
        }, object : Func<Error> {
            override fun call(result: Error) = onErrorCallback()
        })

        val listener = DownloadListener(
            onCompleteCallback = onCompleteCallback,
            fetch = fetch,
            onErrorCallback = onErrorCallback
        )
        // Each call adds a new listener to the Fetch obtained above, and that listener handles at
        // most one outcome.
        fetch.addListener(listener)
    }
}
