// Stand-in for protobuf-lite's CodedInputStream: reads tags, varints and length-delimited fields from a byte array.
package proto;

import java.io.IOException;

public final class CodedInput {
    private final byte[] buffer;
    private int position;
    private int limit;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** The next field's tag, or 0 at the end of the input (or of the current message). */
    public int readTag() throws IOException {
        if (position == limit) {
            return 0;
        }
        int tag = readRawVarint32();
        if ((tag >>> 3) == 0) {
            throw new ParseException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    /**
     * Skips the field with this tag, copying it (tag included) to output. Returns false on an
     * end-group tag.
     */
    public boolean skipField(int tag, CodedOutput output) throws IOException {
        switch (tag & 7) {
            case 0:
                output.writeRawVarint32(tag);
                output.writeRawVarint64(readRawVarint64());
                return true;
            case 1:
                output.writeRawVarint32(tag);
                output.writeRawBytes(readRawBytes(8));
                return true;
            case 2: {
                int length = readRawVarint32();
                output.writeRawVarint32(tag);
                output.writeRawVarint32(length);
                output.writeRawBytes(readRawBytes(length));
                return true;
            }
            case 3: {
                output.writeRawVarint32(tag);
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner, output));
                int endTag = ((tag >>> 3) << 3) | 4;
                if (inner != endTag) {
                    throw new ParseException("Protocol message end-group tag did not match expected tag.");
                }
                output.writeRawVarint32(endTag);
                return true;
            }
            case 4:
                return false;
            case 5:
                output.writeRawVarint32(tag);
                output.writeRawBytes(readRawBytes(4));
                return true;
            default:
                throw new ParseException("Protocol message tag had invalid wire type.");
        }
    }

    /** Reads a length-prefixed message with parser. */
    public Object readMessage(MessageParser parser, ExtensionRegistry registry) throws IOException {
        int length = readRawVarint32();
        if (length < 0 || length > limit - position) {
            throw new ParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        int oldLimit = limit;
        limit = position + length;
        // Unlike CodedInputStream, whose default recursion limit is 100, nested messages are read
        // here with no depth limit.
        Object message = parser.parsePartialFrom(this, registry);
        if (position != limit) {
            throw new ParseException("Protocol message end-group tag did not match expected tag.");
        }
        limit = oldLimit;
        return message;
    }

    /** The rest of the current message, as raw bytes. */
    public Bytes readRemaining() throws IOException {
        return readRawBytes(limit - position);
    }

    private Bytes readRawBytes(int count) throws IOException {
        // A negative count gets the truncated-input message here, while CodedInputStream reports a
        // negative size.
        if (count < 0 || count > limit - position) {
            throw new ParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        byte[] bytes = new byte[count];
        System.arraycopy(buffer, position, bytes, 0, count);
        position += count;
        return new Bytes(bytes);
    }

    private int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position == limit) {
                throw new ParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ParseException("CodedInputStream encountered a malformed varint.");
    }
}
