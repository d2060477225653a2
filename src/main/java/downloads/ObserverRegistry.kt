/*
 * Keeps one weakly held DownloadGroup per group id and refreshes it with the group's current page
 * of downloads. Attach and update first splice the changed download into a freshly queried page.
 * All map access takes the same lock.
 */
package downloads

import callback.DownloadEvent
import com.tonyodev.fetch2.Download
import group.DownloadGroup
import java.lang.ref.WeakReference

class ObserverRegistry(
    val namespace: String,
    val downloadList: DownloadListUpdater
) {

    val lock = Any()

    // Groups are held weakly so unused ones can be collected.
    val observers = LinkedHashMap<Int, WeakReference<DownloadGroup>>()

    fun removeClearedObservers() {
        synchronized(lock) {
            // Cleared references stay in the map until this runs.
            observers.entries.removeIf { it.value.get() == null }
        }
    }

    fun getOrCreateObserver(groupId: Int, callback: DownloadEvent?): DownloadGroup =
        synchronized(lock) {
            // A cleared reference counts as missing, so a new group replaces it under the same id.
            observers[groupId]?.get() ?: run {
                val observer = DownloadGroup(namespace).apply {
                    update(downloadList.fetch.queryPage(groupId), null, callback)
                }

                observers[groupId] = WeakReference(observer)
                observer
            }
        }

    fun attachObserver(groupId: Int, download: Download, callback: DownloadEvent?): DownloadGroup =
        synchronized(lock) {
            // Entering getOrCreateObserver while holding lock works because JVM monitors are
            // reentrant.
            getOrCreateObserver(groupId, callback).apply {
                update(downloadList.replaceDownload(groupId, download), download, callback)
            }
        }

    fun updateObserver(groupId: Int, download: Download, callback: DownloadEvent?) {
        synchronized(lock) {
            // Does nothing when the id is unknown or its group was collected.
            observers[groupId]?.get()?.update(
                downloadList.replaceDownload(groupId, download),
                download,
                callback
            )
        }
    }
}
