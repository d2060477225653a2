// Plain stand-in for an ad-measurement SDK internal that no served library has: the request manager
// the foreground refresh controller is built with; it holds nothing.
package app.foreground;

public final class RequestManager {
}
