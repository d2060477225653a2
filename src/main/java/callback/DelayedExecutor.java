/*
 * Holds state only and has no methods: handler is fixed at construction, and released starts
 * false.
 */
package callback;

import android.os.Handler;

/**
 * Runs tasks later on its handler until it is released; lock guards released.
 */
public class DelayedExecutor {
    public final Object lock = new Object();
    public boolean released;
    public final Handler handler;

    public DelayedExecutor(Handler handler) {
        this.handler = handler;
    }
}
