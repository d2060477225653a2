/*
 * Fetches a group's page of downloads from the synchronized manager and swaps in the given
 * download where an id matches; otherwise the page is returned unchanged.
 */
package downloads

import com.tonyodev.fetch2.Download
import download.SynchronizedDownloadManager

class DownloadListUpdater(
    val fetch: SynchronizedDownloadManager
) {

    fun replaceDownload(groupId: Int, download: Download): ArrayList<Download> {
        val downloads = fetch.queryPage(groupId) as ArrayList<Download>
        val index = downloads.indexOfFirst { it.id == download.id }

        if (index != -1) {
            downloads[index] = download
        }

        return downloads
    }
}
