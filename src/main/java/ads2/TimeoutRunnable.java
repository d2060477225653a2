/*
 * Runs a deferred action chosen by taskType. Type 0 logs a splash timeout, calls the callback's
 * onNextAction and then sets AppOpenManager.o to false. Any other value casts data to t0_2 and
 * passes it to t0_2$b.d.
 */
package ads2;

import android.util.Log;

import callback.AdCallback;

import com.ads.jp.admob.AppOpenManager;
import com.vungle.ads.t0_2;
import com.vungle.ads.t0_2$b;

public final class TimeoutRunnable implements Runnable {

    public final int taskType;
    public final Object data;

    public TimeoutRunnable(Object data, int taskType) {
        this.taskType = taskType;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (taskType) {

            case 0:
                AdCallback callback = (AdCallback) data;

                Log.d("AppOpenManager", "getAdSplash time out");
                callback.onNextAction();
                AppOpenManager.o = false;

                break;

            default:
                t0_2$b.d((t0_2) data);
                break;
        }
    }
}
