/*
 * Wraps one object, so that running the task casts it to t9_2 and passes it to t9_2.M.
 */
package ads2;

import com.applovin.impl.t9_2;

public final class SimpleRunnable implements Runnable {
    public final Object target;

    public SimpleRunnable(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
        t9_2.M((t9_2) target);
    }
}
