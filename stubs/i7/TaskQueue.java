// Stand-in for an obfuscated SDK scheduler (its library is not on the class path): the executor its
// work runs on.
package i7;

import java.util.concurrent.ExecutorService;

public final class TaskQueue {
    public final ExecutorService executor;

    public TaskQueue(ExecutorService executor) {
        this.executor = executor;
    }
}
