/*
 * Runnable with three untyped arguments and a kind. Kind 0 passes a session's c() value and a
 * callback to a ListenerAdapter's b, the same as DeferredRunnable's kind 0. Any other kind hands a
 * reward listener, an ad and a map to bc_2.x.
 */
package app.support;

import com.applovin.impl.bc_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class RewardRunnable implements Runnable {

    public final Object first;

    public final Object second;
    public final Object third;
    public final int kind;

    public RewardRunnable(Object obj, Object obj2, Object obj3, int i) {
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
                // getClass() on listener and callback throws NullPointerException for a null
                // argument before session.c() is evaluated.
                listener.getClass();
                callback.getClass();
                listener.b(session.c(), callback);
                return;
            default:
                bc_2.x((AppLovinAdRewardListener) this.first, (AppLovinAd) this.second, (Map) this.third);
                return;
        }
    }
}
