/*
 * Runnable with two actions: kind 0 gives a ListenerAdapter target an empty list through a, and
 * any other kind calls b0_2$a.g on the target as a com.vungle.ads.b0_2.
 */
package app.support;

import com.vungle.ads.b0_2$a;

import java.util.Collections;

public final class VungleRunnable implements Runnable {

    public final Object target;
    public final int kind;

    /**
     * Only kind 0 is special-cased, so every non-zero value selects the b0_2$a.g branch.
     */
    public VungleRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter listener = (ListenerAdapter) this.target;
                listener.getClass();
                listener.a(Collections.emptyList());
                return;
            default:
                b0_2$a.g((com.vungle.ads.b0_2) this.target);
                return;
        }
    }
}
