/*
 * Holds a namespace's latest download snapshot as a FetchGroup. update replaces the list, the
 * download that caused the change and its event together, and keeps the list as passed, not
 * copied.
 */
package group

import app.download.fetch.FetchGroup
import callback.DownloadEvent
import com.tonyodev.fetch2.Download

/**
 * The downloads of one group in a namespace, with the download and the reason of its last change.
 */
class DownloadGroup(val namespace: String) : FetchGroup {
    /**
     * Empty until the first update. triggerDownload and reason stay null until then, or whenever a
     * change names none.
     */
    var downloads: List<Download> = emptyList()
    var triggerDownload: Download? = null
    var reason: DownloadEvent? = null

    fun update(downloads: List<Download>, triggerDownload: Download?, reason: DownloadEvent?) {
        this.downloads = downloads
        this.triggerDownload = triggerDownload
        this.reason = reason
    }
}
