/*
 * Runnable that dispatches on a kind fixed at construction: kind 0 closes a Delegate target, and
 * any other kind passes the target, cast to com.vungle.ads.b0_2, to b0_2$a.c.
 */
package app.support;

import com.vungle.ads.b0_2$a;

public final class CloseRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public CloseRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Delegate delegate = (Delegate) this.target;
                delegate.close();
                return;
            default:
                b0_2$a.c((com.vungle.ads.b0_2) this.target);
                return;
        }
    }
}
