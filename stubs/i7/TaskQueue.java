// Stand-in for an obfuscated SDK scheduler (its library is not on the class path): the executor its
// work runs on and the tasks waiting to run.
package i7;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

public final class TaskQueue {
    public final ExecutorService executor;
    public final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public TaskQueue(ExecutorService executor) {
        this.executor = executor;
    }
}
