/*
 * Plain mutable holder: ready, dirty and every slot start false, and slotCount fixes the number of
 * slots for good. A negative slotCount throws NegativeArraySizeException. Cache declares no
 * members.
 */
package app.support;

/**
 * A state that is ready or not, with one flag per slot; clearing the flags marks them dirty.
 */
public class StateHolder {
    public boolean ready;
    public final Flags flags;

    public StateHolder(int slotCount) {
        this.flags = new Flags(slotCount);
    }

    public static final class Flags {
        public final boolean[] slots;
        public boolean dirty;

        public Flags(int slotCount) {
            this.slots = new boolean[slotCount];
        }
    }

    /** A cached copy of a state. */
    public static class Cache {
    }
}
