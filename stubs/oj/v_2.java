// Stand-in for protobuf-lite's UninitializedMessageException as kotlin-reflect ships it (obfuscated
// name): a message was built with required fields missing.
package oj;

public class v_2 extends RuntimeException {
    public v_2() {
        super("Message was missing required fields.");
    }
}
