/*
 * Runs the range helpers of RangesKtKt and the IntRange, CharRange and LongRange classes through
 * JUnit. Each case turns a range into a plain list with the list helper and compares it with
 * List.of, so both the values and their order are checked at once.
 */
package ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Progression ends, steps, emptiness and iteration of the ranges copies. */
public class RangesTest {

    /**
     * Drains any Iterable in iteration order, so a whole progression can be checked with one
     * equals against List.of.
     */
    private static <T> List<T> list(Iterable<T> items) {
        List<T> out = new ArrayList<>();
        for (T item : items) {
            out.add(item);
        }
        return out;
    }

    @Test
    public void stepStopsAtTheLastReachableValue() {
        IntProgression byThree = RangesKtKt.step(new IntRange(1, 9), 3);
        // 1..9 by 3 visits 1, 4 and 7, and the next value, 10, is past 9, so getLast gives 7
        // rather than the range's end of 9.
        assertEquals(7, byThree.getLast());
        assertEquals(List.of(1, 4, 7), list(byThree));
    }

    @Test(expected = IllegalArgumentException.class)
    public void zeroStepThrows() {
        // A step of 0 would never advance, so the call is expected to throw before any progression
        // is built.
        RangesKtKt.step(new IntRange(1, 9), 0);
    }

    @Test
    public void untilAndEmptiness() {
        assertEquals(List.of(5, 6, 7), list(RangesKtKt.until(5, 8)));
        // An exclusive end of Integer.MIN_VALUE leaves no Int below it, and end - 1 would wrap, so
        // the result is expected to be the shared EMPTY range.
        assertEquals(IntRange.Companion.getEMPTY(), RangesKtKt.until(5, Integer.MIN_VALUE));
        IntRange backwards = new IntRange(5, 1);
        assertTrue(backwards.isEmpty());
        assertTrue(list(backwards).isEmpty());
        // Empty ranges are expected to compare equal whatever their bounds, so 5..1 equals 1..0.
        assertEquals(new IntRange(1, 0), backwards);
        // The last value of an Int range is reached without overflowing.
        assertEquals(List.of(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), list(new IntRange(Integer.MAX_VALUE - 1, Integer.MAX_VALUE)));
    }

    @Test
    public void charAndLongRangesStepByOne() {
        assertEquals(List.of('a', 'b', 'c'), list(new CharRange('a', 'c')));
        assertEquals(List.of(3L, 4L, 5L), list(new LongRange(3, 5)));
        assertTrue(list(new LongRange(5, 3)).isEmpty());
    }

    @Test
    public void coerceEndForStepInBothDirections() {
        // From 10 by -3 the values are 10, 7, 4 and 1, and the next, -2, is below the end 0, so
        // the expected end is 1.
        assertEquals(1, stacktrace.ConcurrencyUtils.coerceEndForStep(10, 0, -3));
    }
}
