// Plain stand-in for an ad-measurement SDK internal that no served library has: the plain object
// the foreground tracker keeps as its lock.
package app.foreground;

public final class ForegroundLock {
}
