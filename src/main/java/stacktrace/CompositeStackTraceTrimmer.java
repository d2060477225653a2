/*
 * Shortens stack traces longer than 1024 frames by trying its trimmers in order. If none brings
 * the trace under the limit, it truncates with StackTraceTruncator.
 */
package stacktrace;

public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final StackTraceTruncator fallbackTrimmer;

    public CompositeStackTraceTrimmer(StackTraceTrimmer... stackTraceTrimmers) {
        trimmers = stackTraceTrimmers;
        fallbackTrimmer = new StackTraceTruncator();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] throwableStackTrace) {
        // Traces of 1024 frames or fewer are returned as the same array.
        if (throwableStackTrace.length <= 1024) {
            return throwableStackTrace;
        }
        StackTraceElement[] trimmed = throwableStackTrace;
        StackTraceTrimmer[] allTrimmers = this.trimmers;
        int length = allTrimmers.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            StackTraceTrimmer trimmer = allTrimmers[index];
            // Stops once a result fits; with 3000 frames, if the first trimmer yields 800, the
            // second is never called. With no trimmers, only the fallback applies.
            if (trimmed.length <= 1024) {
                break;
            }
            // each trimmer is applied to the original trace
            trimmed = trimmer.trim(throwableStackTrace);
            index++;
        }
        if (trimmed.length > 1024) {
            return fallbackTrimmer.trim(trimmed);
        }
        return trimmed;
    }
}
