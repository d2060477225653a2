// Plain stand-in for the Facebook SDK's UserSettingsManager (the SDK is not served here): app events are logged automatically unless that is turned off.
package app.crash;

public final class UserSettings {
    public static boolean autoLogAppEventsEnabled = true;

    private UserSettings() {
    }

    public static boolean isAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}
