// Stand-in for an ExoPlayer class (ExoPlayer is not on the class path): names one stream by its period,
// group and stream index, and the Bundle keys they are saved under.
package stream;

import media.Bundleable;

public final class StreamKey implements Bundleable {
    public static final String FIELD_PERIOD_INDEX = "0";
    public static final String FIELD_GROUP_INDEX = "1";
    public static final String FIELD_STREAM_INDEX = "2";

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
