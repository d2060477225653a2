/*
 * Builds synthetic traces whose frames differ only by line number and passes them to a
 * CompositeStackTraceTrimmer built over a new ConcurrencyUtils. The three cases pin down the
 * limits the trimmer must keep: a 1024-frame trace comes back as the same array, a longer periodic
 * trace keeps ten of its cycles, and a long trace with no repeats keeps its first 512 and last 512
 * frames.
 */
package stacktrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Trimming of long stack traces: unchanged, repeats collapsed, or the middle cut out. */
public class StackTraceTrimTest {

    private static StackTraceElement frame(int line) {
        return new StackTraceElement("C", "m", "C.java", line);
    }

    /** count repeats of a cycle of period frames. */
    private static StackTraceElement[] cycles(int count, int period) {
        StackTraceElement[] trace = new StackTraceElement[count * period];
        for (int i = 0; i < trace.length; i++) {
            // Frame i gets line i % period, so equal frames recur exactly every period entries.
            // For example, 300 cycles of 4 give 1200 frames, which trim to 10 cycles, or 40
            // frames.
            trace[i] = frame(i % period);
        }
        return trace;
    }

    @Test
    public void shortTraceComesBackUnchanged() {
        StackTraceElement[] trace = cycles(256, 4);
        assertSame(trace, new CompositeStackTraceTrimmer(new ConcurrencyUtils()).trim(trace));
    }

    @Test
    public void repeatingCyclesCollapseToTen() {
        StackTraceElement[] trace = cycles(300, 4);
        StackTraceElement[] trimmed = new CompositeStackTraceTrimmer(new ConcurrencyUtils()).trim(trace);
        assertEquals(40, trimmed.length);
    }

    @Test
    public void withoutRepeatsTheMiddleIsCutOut() {
        StackTraceElement[] trace = cycles(1, 3000);
        StackTraceElement[] trimmed = new CompositeStackTraceTrimmer(new ConcurrencyUtils()).trim(trace);
        assertEquals(1024, trimmed.length);
        assertSame(trace[511], trimmed[511]);
        assertSame(trace[2488], trimmed[512]);
        assertSame(trace[2999], trimmed[1023]);
    }
}
