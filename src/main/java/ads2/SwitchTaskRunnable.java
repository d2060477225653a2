/*
 * Posted task whose taskType chooses the call: 1 passes target to t9_2.H, and any other value
 * casts it to j0_2 for h_2.a.
 */
package ads2;

import com.applovin.impl.t9_2;
import com.vungle.ads.j0_2;

public final class SwitchTaskRunnable implements Runnable {
    public final Object target;
    public final int taskType;

    public SwitchTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must match the cast in the chosen branch, or run throws ClassCastException.
        switch (this.taskType) {
            case 1:
                t9_2.H((t9_2) target);
                break;
            default:
                j0_2 item = (j0_2) target;
                com.vungle.ads.internal.h_2.a(item);
                break;
        }

    }
}
