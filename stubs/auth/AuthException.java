// Plain stand-in for a Facebook SDK class (the Facebook SDK is not served here): only the members the app's merged classes call.
package auth;

public class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }
}
