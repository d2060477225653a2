// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): whether exception analysis is on.
package analysis;

public final class ExceptionAnalyzer {
    public static boolean enabled;
}
