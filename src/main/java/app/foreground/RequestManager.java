package app.foreground;

/** The request manager the foreground refresh controller is built with; it holds nothing. */
public final class RequestManager {
}
