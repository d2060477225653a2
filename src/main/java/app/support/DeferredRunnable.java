/*
 * Runnable that holds three untyped arguments and a kind. Kind 0 treats them as a listener, an
 * f2.e_2 session and a callback, and passes the session's c() value with the callback to the
 * listener's b. Any other kind forwards them to q_2.b, with the second argument cast to Long.
 */
package app.support;

public final class DeferredRunnable implements Runnable {

    public final Object first;

    public final Object second;
    public final Object third;
    public final int kind;

    public DeferredRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerAdapter listener = (ListenerAdapter) this.first;
                f2.e_2 session = (f2.e_2) this.second;
                CallbackAdapter callback = (CallbackAdapter) this.third;
                // Both getClass() calls fail fast with NullPointerException on a null listener or
                // callback, before session.c() runs.
                listener.getClass();
                callback.getClass();
                listener.b(session.c(), callback);
                return;
            default:
                com.applovin.impl.sdk.q_2.b((com.applovin.impl.sdk.q_2) this.first, (Long) this.second, this.third);
                return;
        }
    }
}
