/*
 * Runs one of three deferred actions, chosen by taskType, each reading up to three untyped
 * arguments. Type 0 shows the AppOpenManager's splash ad over the given activity using a splash
 * full-screen callback. Type 1 passes its arguments to y6_2.a_2.a. Any other value runs n and then
 * w on a com.facebook.login.b_2 owner, with a request and a Bundle.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import auth.AuthException;
import callback.AdCallback;
import kotlin.jvm.internal.Intrinsics;

import com.ads.jp.admob.AppOpenManager;
import com.applovin.impl.y6_2;

public final class MultiArgRunnable implements Runnable {

    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MultiArgRunnable(Object arg1, Object arg2, Object arg3, int taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                AppOpenManager manager = (AppOpenManager) this.arg1;
                AdCallback callback = (AdCallback) this.arg2;
                Context context = (Context) this.arg3;
                // The callback is attached before show so the caller gets every full-screen event.
                // The ad is the splash ad that the load kept, shown over the splash activity.
                manager.splashAd.setFullScreenContentCallback(new AppOpenSplashFullScreenCallback(manager, callback, context));
                // The cast requires arg3 to be an Activity, not just any Context.
                manager.splashAd.show((Activity) context);

                break;
            }
            case 1:
                y6_2.a_2.a((y6_2.a_2) this.arg1, (y6_2) this.arg2, (Exception) this.arg3);
                return;
            default:
                com.facebook.login.b_2 owner = (com.facebook.login.b_2) arg1;
                com.facebook.login.u.e_2 req = (com.facebook.login.u.e_2) arg2;
                Bundle values = (Bundle) arg3;
                // Every argument is checked before n runs, so a null argument stops the task with
                // an exception that carries that argument's label.
                Intrinsics.checkNotNull(owner, "this$0");
                Intrinsics.checkNotNull(req, "$request");
                Intrinsics.checkNotNull(values, "$values");
                try {
                    owner.n(values, req);
                    // w receives the values and no exception only when n returned without
                    // throwing.
                    owner.w(req, values, null);
                } catch (AuthException exception) {
                    // On AuthException, w receives null values and the exception. Any other
                    // exception is not caught here and leaves run.
                    owner.w(req, null, exception);
                }

                break;

        }
    }
}
