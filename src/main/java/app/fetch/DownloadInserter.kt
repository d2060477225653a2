/*
 * A thin adapter with one job: pass each DownloadInfo to SynchronizedDownloadManager.insert.
 */
package app.fetch

import download.DownloadInfo
import download.SynchronizedDownloadManager

/*
 * Forwards downloads to the database wrapper for insertion.
 */
class DownloadInserter(private val fetchDatabaseManagerWrapper: SynchronizedDownloadManager) {

    /**
     * Inserts go through the synchronized wrapper, never straight to storage.
     */
    fun forwardDownload(downloadInfo: DownloadInfo){
        // Returns nothing and catches nothing, so any failure from insert reaches the caller.
        fetchDatabaseManagerWrapper.insert(downloadInfo)
    }

}
