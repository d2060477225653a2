// Stand-in for protobuf-lite's InvalidProtocolBufferException: the input is not a valid message; unfinishedMessage holds what
// was read before the failure.
package proto;

import java.io.IOException;

public class ParseException extends IOException {
    public Object unfinishedMessage;

    public ParseException(String message) {
        super(message);
    }
}
