/*
 * Runnable with four actions selected by kind: 0 resets a StateHolder, 1 calls s9_2.H, 2 submits a
 * CrashTask built from a TaskQueue to that queue's executor, and any other kind calls r_2$a.d on a
 * com.vungle.ads.r_2 target.
 */
package app.support;

import com.applovin.impl.s9_2;
import com.vungle.ads.r_2$a;

import java.util.Arrays;

import app.crash.CrashTask;
import i7.TaskQueue;

public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                StateHolder stateHolder = (StateHolder) this.target;
                // Locks the holder first, then its flags; any other code that takes both locks has
                // to use the same order to avoid deadlock.
                synchronized (stateHolder) {
                    stateHolder.ready = false;
                    StateHolder.Flags flags = stateHolder.flags;
                    synchronized (flags) {
                        // Clears every slot and marks the flags dirty under the flags lock, so
                        // code synchronized on flags sees either the old state or the full reset.
                        Arrays.fill(flags.slots, false);
                        flags.dirty = true;
                    }
                }
                return;
            case 1:
                s9_2.H((s9_2) this.target);
                return;
            case 2:
                TaskQueue taskScheduler = (TaskQueue) this.target;
                taskScheduler.getClass();
                CrashTask task = new CrashTask(taskScheduler);
                taskScheduler.executor.submit(task);
                return;
            default:
                r_2$a.d((com.vungle.ads.r_2) this.target);
                return;
        }
    }
}
