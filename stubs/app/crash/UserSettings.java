// Plain stand-in for the Facebook SDK's UserSettingsManager (the SDK is not served here): app events are logged automatically; nothing turns that off here.
package app.crash;

public final class UserSettings {
    private UserSettings() {
    }

    public static boolean isAutoLogAppEventsEnabled() {
        return true;
    }
}
