// Stand-in for an ExoPlayer class (ExoPlayer is not on the class path): an event handed to each listener.
package util;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
