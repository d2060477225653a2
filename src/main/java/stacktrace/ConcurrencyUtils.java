/*
 * Groups several helpers: job-state marker constants, a formatter for a class name and identity
 * hash, a progression-end calculator, a state unwrapper, and a trimmer that collapses repeated
 * stack-frame sequences. None of the methods reads another's state, and only trim needs an
 * instance.
 */
package stacktrace;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import jobs.EmptyState;
import jobs.IncompleteState;
import jobs.StateBox;

import markers.Marker;

public final class ConcurrencyUtils implements StackTraceTrimmer {

    public static int mode = 2;
    public static final Marker COMPLETING_ALREADY = new Marker("COMPLETING_ALREADY");
    public static final Marker COMPLETING_WAITING_CHILDREN = new Marker("COMPLETING_WAITING_CHILDREN");
    public static final Marker COMPLETING_RETRY = new Marker("COMPLETING_RETRY");
    public static final Marker TOO_LATE_TO_CANCEL = new Marker("TOO_LATE_TO_CANCEL");
    public static final Marker SEALED = new Marker("SEALED");
    public static final EmptyState EMPTY_INACTIVE = new EmptyState(false);
    public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);

    /**
     * A null owner is written as the text null.
     */
    public static void appendSimpleNameAndHash(StringBuilder builder, LifecycleOwner obj) {
        if (obj == null) {
            builder.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the text after the last dot of the full
        // name is used, e.g. com.example.Foo$1 gives Foo$1. A name without a dot is used whole.
        if (simpleName.length() <= 0) {
            String name = obj.getClass().getName();
            int lastIndex = name.lastIndexOf('.');
            String shortName = lastIndex > 0 ? name.substring(lastIndex + 1) : null;
            if (shortName != null) {
                simpleName = shortName;
            } else {
                simpleName = name;
            }
        }
        builder.append(simpleName);
        builder.append('{');
        // The identity hash is appended in hex, so two instances of the same class print
        // differently.
        builder.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Returns the last value actually reached when stepping from start toward end. With start 0,
     * end 10, step 3: endMod 1, startMod 0, diff 1, result 9. With start 10, end 0, step -3:
     * startMod 1, endMod 0, diff 1, result 1. Empty ranges return end unchanged, and a zero step
     * throws.
     */
    public static final int coerceEndForStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java remainders take the sign of the dividend, so negative remainders are
                // shifted into 0..step-1; for example, -5 % 3 = -2 becomes 1.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                int diff = (endMod - (startMod >= 0 ? startMod : startMod + step)) % step;
                return end - (diff >= 0 ? diff : diff + step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                if (startMod < 0) {
                    startMod += negatedStep;
                }
                int endMod = end % negatedStep;
                int diff = (startMod - (endMod >= 0 ? endMod : endMod + negatedStep)) % negatedStep;
                return end + (diff >= 0 ? diff : diff + negatedStep);
            }
        }
        return end;
    }

    public static final Object unwrapValue(Object obj) {
        IncompleteState state;
        // Only a StateBox with a non-null state is unwrapped; anything else is returned as given.
        StateBox box = obj instanceof StateBox ? (StateBox) obj : null;
        return (box == null || (state = box.state) == null) ? obj : state;
    }

    /** Collapses repeated frame sequences, keeping at most ten repetitions of each. */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Maps each frame to the index where the loop last visited it; the distance from there to
        // the current index is the candidate period.
        HashMap map = new HashMap();
        StackTraceElement[] collapsed = new StackTraceElement[elements.length];
        int repeats = 1;
        int index = 0;
        int count = 0;
        while (index < elements.length) {
            StackTraceElement element = elements[index];
            Integer previous = (Integer) map.get(element);
            int next = index + 1;
            // A period that would run past the end of the trace cannot repeat, so the frame is
            // kept as a single frame.
            if (previous == null || index + (index - previous.intValue()) > elements.length) {
                collapsed[count] = elements[index];
                count++;
                repeats = 1;
            } else {
                boolean matches = false;
                int offset = 0;
                while (true) {
                    if (offset >= index - previous.intValue()) {
                        matches = true;
                        break;
                    }
                    if (!elements[previous.intValue() + offset].equals(elements[index + offset])) {
                        break;
                    }
                    offset++;
                }
                // For the trace A B A B A B: at index 2, A was seen at 0, so the period is 2, and
                // frames 2..3 match 0..1. A B is copied and the scan jumps to index 4, which
                // matches again. Once repeats reaches 10, further matching blocks are skipped
                // without being copied.
                if (matches) {
                    int period = index - previous.intValue();
                    if (repeats < 10) {
                        System.arraycopy(elements, index, collapsed, count, period);
                        count += period;
                        repeats++;
                    }
                    next = index + period;
                } else {
                    collapsed[count] = elements[index];
                    count++;
                    repeats = 1;
                }
            }
            map.put(element, Integer.valueOf(index));
            index = next;
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(collapsed, 0, result, 0, count);
        // When nothing was removed, the original array is returned rather than the copy.
        return count < elements.length ? result : elements;
    }
}
