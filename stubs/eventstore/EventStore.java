// Stand-in for a Google datatransport internal (datatransport is not on the class path): the event store's
// payload encoding, and the function type its database steps take.
package eventstore;

import transport.Encoding;

public final class EventStore {
    public static final Encoding ENCODING = Encoding.of("proto");

    public interface Function {
        Object apply(Object input);
    }
}
