// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): whether crash shield is on.
package crashshield;

public final class CrashShieldHandler {
    public static boolean enabled;
}
