/*
 * Exercises ListMessage round trips through the proto CodedInput and CodedOutput classes. Parsing
 * keeps field 1 entries in a list and other fields as unknown fields, and writing puts the entries
 * before the unknown fields. A builder merges a parsed message with more input, and truncated
 * input raises ParseException carrying the partly filled message. The write helper turns a message
 * into the bytes every comparison uses.
 */
package app.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

import proto.CodedInput;
import proto.CodedOutput;
import proto.ExtensionRegistry;
import proto.ParseException;

/** Parsing and writing a list message: entries of field 1, unknown fields kept after them. */
public class ListMessageTest {

    /**
     * flush pushes any bytes still buffered in the CodedOutput into the stream before its array is
     * read.
     */
    private static byte[] write(ListMessage message) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutput output = CodedOutput.newInstance(out, 4);
        message.writeTo(output);
        output.flush();
        return out.toByteArray();
    }

    @Test
    public void entriesComeFirstAndUnknownFieldsAreKept() throws IOException {
        // entry {08 01}, unknown varint field 2 = 5, entry {08 02}
        byte[] input = {10, 2, 8, 1, 16, 5, 10, 2, 8, 2};
        ListMessage message = new ListMessage(new CodedInput(input), new ExtensionRegistry());
        assertEquals(2, message.messages.size());
        // 10 equals the input length: two entries of 4 bytes each (tag 10, length 2, two payload
        // bytes) plus the 2-byte unknown field (tag 16, value 5).
        assertEquals(10, message.getSerializedSize());
        // The unknown 16, 5 that sat between the two entries is written after both of them.
        assertArrayEquals(new byte[]{10, 2, 8, 1, 10, 2, 8, 2, 16, 5}, write(message));
    }

    @Test
    public void builderMergesMessagesAndParsedInput() throws IOException {
        // {10, 1, 7} is one field 1 entry whose single payload byte is 7.
        ListMessage first = new ListMessage(new CodedInput(new byte[]{10, 1, 7}), new ExtensionRegistry());
        ListMessage.ListMessageBuilder builder = (ListMessage.ListMessageBuilder) first.toBuilder();
        // The merged input adds entry {9} and tag 24, which is field 3 as a varint, with value 1,
        // so it becomes an unknown field.
        builder.mergeFrom(new CodedInput(new byte[]{10, 1, 9, 24, 1}), new ExtensionRegistry());
        ListMessage merged = (ListMessage) builder.build();
        // The first entry, then the merged entry, then the unknown field.
        assertArrayEquals(new byte[]{10, 1, 7, 10, 1, 9, 24, 1}, write(merged));
        ListMessage.ListMessageBuilder empty = new ListMessage.ListMessageBuilder();
        empty.mergeFrom(ListMessage.DEFAULT_INSTANCE);
        // Merging the default instance into an empty builder leaves the default unknown-field set
        // in place as the very same object.
        assertSame(ListMessage.DEFAULT_INSTANCE.unknownFields, empty.buildPartial().unknownFields);
    }

    @Test
    public void truncatedInputFailsWithWhatWasRead() {
        try {
            // Entry {7} parses, then the second entry declares 5 payload bytes but only 1 follows,
            // so parsing fails.
            new ListMessage(new CodedInput(new byte[]{10, 1, 7, 10, 5, 1}), new ExtensionRegistry());
            fail();
        } catch (ParseException expected) {
            // The exception holds the message as far as it got, which is the one complete entry.
            assertEquals(1, ((ListMessage) expected.unfinishedMessage).messages.size());
        }
    }
}
