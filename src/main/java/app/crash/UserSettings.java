package app.crash;

/**
 * The user's settings for the SDK; app events are logged automatically unless that is turned off.
 */
public final class UserSettings {
    public static boolean autoLogAppEventsEnabled = true;

    private UserSettings() {
    }

    public static boolean isAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}
