/*
 * Declares a closeable store of download records of type T: counting, lookups, paging, insert,
 * update, remove and clear, plus access to a scheduler, a change callback and task listener
 * registration.
 */
package download

import app.download.tasks.DownloadTasks
import callback.Scheduler
import java.io.Closeable

interface DownloadManager<T : DownloadInfo> : Closeable {

    interface Callback<T : DownloadInfo> {

        fun onChanged(downloadInfo: T)
    }

    fun getScheduler(): Scheduler

    fun register(listener: DownloadTasks.Task.TaskCallback)

    fun getCallback(): Callback<T>

    fun countActive(active: Boolean): Long

    fun contains(task: T): Pair<T?, Boolean>

    fun query(query: DownloadQuery): List<T>

    fun queryPage(page: Int): List<T>

    fun getFirst(): T?

    fun findByFile(file: String): T?

    fun getAll(): List<T>

    fun update(downloadInfo: T)

    fun updateAll(info: List<T>)

    fun insert(downloadInfo: T)

    fun remove(info: T)

    fun clear()
}
