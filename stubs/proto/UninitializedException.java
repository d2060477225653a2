// Stand-in for protobuf-lite's UninitializedMessageException: a message was built with required fields missing.
package proto;

public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.");
    }
}
