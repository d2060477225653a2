// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// one ad session: its id and its state publisher.
package sessions;

import publish.StatePublisher;

public final class AdSession {
    public final String sessionId;
    public final StatePublisher publisher;

    public AdSession(String sessionId, StatePublisher publisher) {
        this.sessionId = sessionId;
        this.publisher = publisher;
    }
}
