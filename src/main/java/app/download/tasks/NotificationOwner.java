/*
 * Exposes one final lock object, created for each instance, for callers to synchronize on.
 */
package app.download.tasks;

/**
 * Owns the lock that notification updates run under.
 */
public class NotificationOwner {
    public final Object lock = new Object();
}
