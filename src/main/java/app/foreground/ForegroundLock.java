package app.foreground;

/** A plain object the foreground tracker keeps as its lock. */
public final class ForegroundLock {
}
