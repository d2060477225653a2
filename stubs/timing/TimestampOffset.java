// Stand-in for ExoPlayer's TimestampAdjuster (ExoPlayer is not on the class path): the offset, in
// microseconds, added to the stream's timestamps.
package timing;

public final class TimestampOffset {
    public final long offsetUs;

    public TimestampOffset(long offsetUs) {
        this.offsetUs = offsetUs;
    }
}
