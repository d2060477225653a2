/*
 * Serves a seekable stream to MediaDataSource callers. It tracks the stream's current position and
 * seeks only when a read asks for a different offset. The size is reported as unknown (-1), and
 * close does not close the stream.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamDataSource extends MediaDataSource
{
    public long position;
    public final MediaInput.Stream input;
    
    public StreamDataSource(final MediaInput.Stream input) {
        this.position = 0L;
        this.input = input;
    }
    
    @Override
    public final void close() throws IOException {
    }
    
    @Override
    public final long getSize() throws IOException {
        return -1L;
    }
    
    @Override
    public final int readAt(final long readPosition, final byte[] buffer, final int offset, int size) throws IOException {
        if (size == 0) {
            return 0;
        }
        if (readPosition < 0L) {
            return -1;
        }
        try {
            final long position = this.position;
            final MediaInput.Stream input = this.input;
            if (position != readPosition) {
                // When the position is known, a request at or beyond the position plus the
                // available bytes counts as end of stream. For example, with position 100 and 50
                // bytes available, any request at 150 or later returns -1.
                if (position >= 0L && readPosition >= input.available() + position) {
                    return -1;
                }
                input.seek(readPosition);
                this.position = readPosition;
            }
            if (size > input.available()) {
                size = input.available();
            }
            final int read = input.read(buffer, offset, size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        }
        catch (IOException ex) {
            // a failed read leaves the position unknown
        }
        // This line is reached on end of stream or on an IOException. Setting -1 marks the
        // position as unknown, so the next read always seeks first.
        this.position = -1L;
        return -1;
    }
}
