/*
 * Single-method Java interface, so Kotlin callers may pass a lambda.
 */
package app.support;

/**
 * Something a CloseRunnable closes.
 */
public interface Delegate {
    void close();
}
