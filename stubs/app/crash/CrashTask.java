// Plain stand-in for a Facebook SDK task (the Facebook SDK is not served here): runs the tasks waiting in the queue; nothing ever queues a task here, so it has none to run.
package app.crash;

import i7.TaskQueue;

public final class CrashTask implements Runnable {
    public CrashTask(TaskQueue queue) {
    }

    @Override
    public void run() {
    }
}
