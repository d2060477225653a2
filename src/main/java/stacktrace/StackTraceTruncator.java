/*
 * Cuts an overlong trace to exactly 1024 frames, keeping its first and last halves.
 */
package stacktrace;

public final class StackTraceTruncator implements StackTraceTrimmer {
    public final int limit;

    public StackTraceTruncator() {
        this.limit = 1024;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] toTrim) {
        if (toTrim.length <= this.limit) {
            return toTrim;
        }
        int max = this.limit;
        // With limit 1024, 512 frames come from the start and 512 from the end, so a 2000-frame
        // trace keeps indices 0..511 and 1488..1999.
        int atStart = max / 2;
        int atEnd = max - atStart;
        StackTraceElement[] trimmed = new StackTraceElement[max];
        System.arraycopy(toTrim, 0, trimmed, 0, atEnd);
        System.arraycopy(toTrim, toTrim.length - atStart, trimmed, atEnd, atStart);
        return trimmed;
    }
}
