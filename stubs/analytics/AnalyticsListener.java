// Stand-in for an ExoPlayer class (ExoPlayer is not on the class path): hears playback analytics
// events; EventTime says when one happened.
package analytics;

public interface AnalyticsListener {
    /**
     * ExoPlayer's EventTime also holds timeline, window and position fields; this one keeps only
     * realtimeMs.
     */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
