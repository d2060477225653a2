// Stand-in for protobuf-lite's ByteString (an obfuscated copy; the app's messages use their own names): an immutable run of bytes.
package proto;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class Bytes {
    public static final Bytes EMPTY = new Bytes(new byte[0]);

    final byte[] data;

    public Bytes(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public Bytes concat(Bytes other) {
        if (other.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return other;
        }
        byte[] joined = Arrays.copyOf(data, data.length + other.data.length);
        System.arraycopy(other.data, 0, joined, data.length, other.data.length);
        return new Bytes(joined);
    }

    /** A growing output whose content becomes a Bytes. */
    public static final class Output extends ByteArrayOutputStream {
        public synchronized Bytes toBytes() {
            return count == 0 ? EMPTY : new Bytes(toByteArray());
        }
    }
}
