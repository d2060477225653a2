/*
 * Runs ListenableTasks one after another in FIFO order on AsyncTask's thread pool. submit queues a
 * task and makes this runner its listener. The next task starts only when runNext is called.
 */
package peltavik;

import android.os.AsyncTask;

import java.util.ArrayDeque;

/**
 * Runs queued tasks one at a time: each task, once posted, calls runNext through its listener.
 */
public final class TaskRunner implements ListenableTask.Listener {
    public final ArrayDeque<ListenableTask> queue = new ArrayDeque<>();
    public ListenableTask currentTask;

    /** Queues task and starts it at once when no task is running. */
    public void submit(ListenableTask task) {
        task.listener = this;
        queue.add(task);
        if (currentTask == null) {
            runNext();
        }
    }

    public void runNext() {
        // An empty queue sets currentTask to null, so the next submit starts its task at once.
        currentTask = queue.poll();
        if (currentTask != null) {
            // AsyncTask runs an instance only once, so the same task submitted twice throws on its
            // second turn.
            currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
