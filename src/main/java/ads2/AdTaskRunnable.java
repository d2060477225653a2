/*
 * Runs one of several deferred actions, chosen by taskType, and casts payload to the type that
 * branch expects. Type 0 works on an AppOpenManager, while types 1 and 2 and any other value pass
 * the payload to static methods of other classes.
 */
package ads2;

import com.ads.jp.admob.AppOpenManager;
import com.applovin.impl.ig_2;
import com.applovin.impl.mg_2;
import com.vungle.ads.t0_2;
import com.vungle.ads.t0_2$b;

public final class AdTaskRunnable implements Runnable {
     public final int taskType;
     public final Object payload;

    public AdTaskRunnable(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }
    @Override
    public final void run() {
         switch (taskType) {
             case 0: {
                 AppOpenManager manager = (AppOpenManager) payload;

                 // Nothing happens when b is null. The resume callback is attached before show so
                 // that it receives every full-screen event.
                 if (manager.b != null) {
                     manager.b.setFullScreenContentCallback(new AppOpenResumeFullScreenCallback(manager));
                     manager.b.show(manager.f);
                 }

                 break;
             }
             case 1: {
                 ig_2.c((ig_2) payload);
                 break;
             }
             case 2: {
                 mg_2.a((mg_2) payload);
                 break;


             }
             default: {
                 t0_2$b.c((t0_2) payload);
                 break;
             }

         }
    }
}
