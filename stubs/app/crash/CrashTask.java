// Plain stand-in for a Facebook SDK task (the Facebook SDK is not served here): runs the tasks waiting in the queue, oldest first, until none is left.
package app.crash;

import i7.TaskQueue;

public final class CrashTask implements Runnable {
    public final TaskQueue queue;

    public CrashTask(TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        Runnable task;
        while ((task = queue.pending.poll()) != null) {
            task.run();
        }
    }
}
