/*
 * Runnable whose action depends on kind: 0 gives a ListenerAdapter target an empty list through a,
 * and any other value passes the target as an SDK k_2 to r_2.c.
 */
package app.support;

import java.util.Collections;

public final class CollectionRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public CollectionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter listener = (ListenerAdapter) this.target;
                // getClass() acts as a null check: a null target throws NullPointerException
                // before a is called.
                listener.getClass();
                listener.a(Collections.emptyList());
                return;
            default:
                com.applovin.impl.sdk.r_2.c((com.applovin.impl.sdk.k_2) this.target);
                return;
        }
    }
}
