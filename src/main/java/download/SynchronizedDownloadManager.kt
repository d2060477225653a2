/*
 * Wraps another download manager so calls from several threads reach it one at a time. Each
 * wrapped call takes the private lock, calls the delegate and returns its result; lists and
 * callbacks it returns are used after the lock is released.
 */
package download

import app.download.tasks.DownloadTasks
import callback.Scheduler

// Delegates to the wrapped manager; every call except getScheduler and getFirst holds one shared lock.
class SynchronizedDownloadManager(private val downloadManager: DownloadManager<DownloadInfo>) :
    DownloadManager<DownloadInfo> {

    /**
     * Read once at construction, so getScheduler always returns this same object and needs no
     * lock.
     */
    private val scheduler = downloadManager.getScheduler()
    /**
     * Private, so no outside code can hold it and stall these calls.
     */
    private val lock = Any()

    override fun getScheduler(): Scheduler {
        return scheduler
    }

    override fun getFirst(): DownloadInfo? {
        return downloadManager.getFirst()
    }

    override fun update(downloadInfo: DownloadInfo) {
        synchronized(lock) {
            downloadManager.update(downloadInfo)
        }
    }

    /**
     * Only fetching the callback is locked; calls made on it later are not serialized by this
     * wrapper.
     */
    override fun getCallback(): DownloadManager.Callback<DownloadInfo> {
        synchronized(lock) {
            return downloadManager.getCallback()
        }
    }

    override fun clear() {
        synchronized(lock) {
            downloadManager.clear()
        }
    }

    override fun remove(info: DownloadInfo) {
        synchronized(lock) {
            downloadManager.remove(info)
        }
    }

    override fun contains(info: DownloadInfo): Pair<DownloadInfo?, Boolean> {
        synchronized(lock) {
            return downloadManager.contains(info)
        }
    }

    override fun insert(downloadInfo: DownloadInfo) {
        synchronized(lock) {
            downloadManager.insert(downloadInfo)
        }
    }

    override fun query(query: DownloadQuery): List<DownloadInfo> {
        synchronized(lock) {
            return downloadManager.query(query)
        }
    }

    override fun queryPage(page: Int): List<DownloadInfo> {
        synchronized(lock) {
            return downloadManager.queryPage(page)
        }
    }

    /**
     * Closing under the lock means no other locked call runs against the delegate while it closes.
     */
    override fun close() {
        synchronized(lock) {
            downloadManager.close()
        }
    }

    override fun register(listener: DownloadTasks.Task.TaskCallback) {
        synchronized(lock) {
            downloadManager.register(listener)
        }
    }

    override fun getAll(): List<DownloadInfo> {
        synchronized(lock) {
            return downloadManager.getAll()
        }
    }

    /**
     * The whole list goes to the delegate in one lock hold, so no other locked call can run
     * partway through the batch.
     */
    override fun updateAll(info: List<DownloadInfo>) {
        synchronized(lock) {
            downloadManager.updateAll(info)
        }
    }

    override fun findByFile(file: String): DownloadInfo? {
        synchronized(lock) {
            return downloadManager.findByFile(file)
        }
    }

    override fun countActive(active: Boolean): Long {
        synchronized(lock) {
            return downloadManager.countActive(active)
        }
    }
}
