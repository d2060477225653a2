// Stand-in for ExoPlayer's DefaultTsPayloadReaderFactory (ExoPlayer is not on the class path): the
// closed-caption formats its readers expect.
package transport;

import java.util.List;

public final class PayloadReaderFactory {
    public final List<?> closedCaptionFormats;

    public PayloadReaderFactory(List<?> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
