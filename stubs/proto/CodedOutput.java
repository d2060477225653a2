// Stand-in for protobuf-lite's CodedOutputStream: writes tags, varints and messages to a stream through a buffer.
package proto;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutput {
    private final OutputStream output;
    private final byte[] buffer;
    private int position;

    private CodedOutput(OutputStream output, byte[] buffer) {
        this.output = output;
        this.buffer = buffer;
    }

    public static CodedOutput newInstance(OutputStream output, int bufferSize) {
        return new CodedOutput(output, new byte[Math.max(bufferSize, 1)]);
    }

    /** Size of field's tag, length prefix and message body. */
    public static int computeMessageSize(int field, ProtoMessage message) {
        int size = message.getSerializedSize();
        return computeRawVarint32Size(field << 3) + computeRawVarint32Size(size) + size;
    }

    static int computeRawVarint32Size(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public void writeMessage(int field, ProtoMessage message) throws IOException {
        writeRawVarint32((field << 3) | 2);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeRawBytes(Bytes bytes) throws IOException {
        for (byte b : bytes.data) {
            writeRawByte(b);
        }
    }

    public void writeRawVarint32(int value) throws IOException {
        writeRawVarint64(value & 0xFFFFFFFFL);
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public void flush() throws IOException {
        output.write(buffer, 0, position);
        position = 0;
        output.flush();
    }

    private void writeRawByte(byte b) throws IOException {
        if (position == buffer.length) {
            output.write(buffer, 0, position);
            position = 0;
        }
        buffer[position++] = b;
    }
}
