/*
 * Holds Stream, a ByteArrayInputStream over a byte array that adds seek(); MediaInput itself
 * cannot be created.
 */
package app.media;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Media bytes read as a stream that can also seek.
 */
public final class MediaInput {

    private MediaInput() {
    }

    /**
     * A stream over bytes in memory; available() is what is left after the position.
     */
    public static final class Stream extends ByteArrayInputStream {

        public Stream(byte[] bytes) {
            super(bytes);
        }

        public void seek(long position) throws IOException {
            // Seeking to count is allowed. With 10 bytes, seek(10) makes read() return -1, while
            // seek(11) or seek(-1) throws.
            if (position < 0 || position > count) {
                throw new IOException("Cannot seek to " + position + " of " + count);
            }
            pos = (int) position;
        }
    }
}
