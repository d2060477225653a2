// Stand-in for a Google datatransport internal (datatransport is not on the class path): a
// guarded database step could not be run.
package sync;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
