// Stand-in for ExoPlayer's TsExtractor (ExoPlayer is not on the class path): an MPEG transport
// stream extractor with its timestamp offset and payload reader factory.
package transport;

import extractors.StreamExtractor;
import timing.TimestampOffset;

public final class TransportStreamExtractor implements StreamExtractor {
    public final TimestampOffset timestampOffset;
    public final PayloadReaderFactory payloadReaderFactory;

    public TransportStreamExtractor(TimestampOffset timestampOffset, PayloadReaderFactory payloadReaderFactory) {
        this.timestampOffset = timestampOffset;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
