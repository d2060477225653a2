/*
 * A single-method contract; callers pass a full trace and use the returned array.
 */
package stacktrace;

/**
 * Cuts a stack trace down; a trace that needs no cut comes back as it is.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
