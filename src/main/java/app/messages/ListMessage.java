/*
 * Message with one repeated field, number 1, of MessageItem entries, plus unrecognized fields kept
 * as raw bytes. The stream constructor does all parsing and is used by both PARSER and the
 * builder. The builder merges messages by appending their lists and concatenating unknown bytes,
 * and buildPartial freezes its list into a new message. writeTo calls getSerializedSize first,
 * which computes the size once and caches it.
 */
package app.messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage extends proto.GeneratedMessageBase implements proto.MessageOrBuilder {

    public static final ListMessageParser PARSER = new ListMessageParser();
    /**
     * Shared empty message. mergeFrom recognizes it by identity and skips it, and its list is
     * filled in by the static block below.
     */
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    public List<MessageItem> messages;
    /**
     * -1 means not yet checked, 1 true and 0 false; the code here only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize caches the byte count. It is never reset, so the list must not
     * change after the size is first read.
     */
    public int memoizedSize = -1;
    public proto.Bytes unknownFields;

    public static final class ListMessageBuilder extends proto.GeneratedMessageBase.Builder implements proto.MessageOrBuilder {

        /**
         * Bit 1 set means messages is a mutable ArrayList owned by this builder. Clear means it
         * may be shared or empty and must be copied before adding.
         */
        public int bitField0;
        public List<MessageItem> messages = Collections.emptyList();

        @Override
        public final proto.MessageBase.Builder mergeFromCodedInput(proto.CodedInput input, proto.ExtensionRegistry registry) throws IOException {
            parsePartialFrom(input, registry);
            return this;
        }

        /**
         * A freshly built message still has the -1 marker, so isInitialized stores 1 and returns
         * true, and the throw is not reached for it.
         */
        @Override
        public final proto.ProtoMessage build() {
            ListMessage listMessages = buildPartial();
            if (listMessages.isInitialized()) {
                return listMessages;
            }
            throw new proto.UninitializedException();
        }

        /**
         * Both builders end up sharing one unmodifiable list with bit 1 clear, so whichever
         * appends next copies it first.
         */
        @Override
        public final proto.GeneratedMessageBase.Builder cloneBuilder() {
            ListMessageBuilder listMessageBuilder = new ListMessageBuilder();
            listMessageBuilder.mergeFrom(buildPartial());
            return listMessageBuilder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            ListMessageBuilder listMessageBuilder = new ListMessageBuilder();
            listMessageBuilder.mergeFrom(buildPartial());
            return listMessageBuilder;
        }

        @Override
        public final proto.GeneratedMessageBase.Builder mergeFromMessage(proto.GeneratedMessageBase message) {
            mergeFrom((ListMessage) message);
            return this;
        }

        public final ListMessage buildPartial() {
            ListMessage messageItems = new ListMessage(this);
            // Freezing the list and clearing bit 1 lets the new message share it safely; a later
            // append in mergeFrom copies it into a fresh ArrayList.
            if ((bitField0 & 1) == 1) {
                messages = Collections.unmodifiableList(messages);
                bitField0 = bitField0 & -2;
            }
            messageItems.messages = messages;
            return messageItems;
        }

        public final void mergeFrom(ListMessage messageItems) {
            // Only the shared default instance is skipped. A distinct empty message still goes
            // through and contributes its unknown bytes.
            if (messageItems == ListMessage.DEFAULT_INSTANCE) {
                return;
            }
            if (!messageItems.messages.isEmpty()) {
                // An empty builder list takes the other list by reference and marks it as not
                // owned, which avoids a copy.
                if (messages.isEmpty()) {
                    messages = messageItems.messages;
                    bitField0 = bitField0 & -2;
                } else {
                    // For example, a builder holding a shared [a] that merges [b, c] copies to a
                    // new ArrayList [a], sets bit 1, and appends to get [a, b, c].
                    if ((bitField0 & 1) != 1) {
                        messages = new ArrayList<>(messages);
                        bitField0 = bitField0 | 1;
                    }
                    messages.addAll(messageItems.messages);
                }
            }
            // Unknown bytes accumulate in the order messages are merged.
            this.unknownFields = this.unknownFields.concat(messageItems.unknownFields);
        }

        public final void parsePartialFrom(proto.CodedInput input, proto.ExtensionRegistry registry) throws IOException {
            ListMessage listMessages = null;
            try {
                try {
                    PARSER.getClass();
                    listMessages = new ListMessage(input, registry);
                } catch (proto.ParseException exception) {
                    // merge whatever was read before the failure, then rethrow
                    listMessages = (ListMessage) exception.unfinishedMessage;
                    throw exception;
                }
            } finally {
                // finally runs on success and failure, so a partly parsed message is merged before
                // the exception propagates. If none was attached, nothing is merged.
                if (listMessages != null) {
                    mergeFrom(listMessages);
                }
            }
        }

        @Override
        public final proto.ProtoMessage.Builder mergeFrom(proto.CodedInput input, proto.ExtensionRegistry registry) throws IOException {
            parsePartialFrom(input, registry);
            return this;
        }
    }

    public static final class ListMessageParser extends proto.MessageParser {

        @Override
        public final Object parsePartialFrom(proto.CodedInput input, proto.ExtensionRegistry registry) throws proto.ParseException {
            return new ListMessage(input, registry);
        }
    }

    static {
        // The no-arg constructor leaves messages null, so the default instance gets an empty
        // immutable list here.
        DEFAULT_INSTANCE.messages = Collections.emptyList();
    }

    /**
     * Used by buildPartial, which assigns messages after construction; only the builder's unknown
     * fields are taken here.
     */
    public ListMessage(proto.GeneratedMessageBase.Builder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final void writeTo(proto.CodedOutput output) throws IOException {
        // Called only so that sizes are computed and cached before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < this.messages.size(); i++) {
            output.writeMessage(1, this.messages.get(i));
        }
        // Unknown fields are written after the known entries, so unrecognized data survives a
        // parse and write round trip.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        // Returns the cached size without walking the list again.
        if (cached != -1) {
            return cached;
        }
        int entriesSize = 0;
        for (int index = 0; index < this.messages.size(); index++) {
            entriesSize = entriesSize + proto.CodedOutput.computeMessageSize(1, this.messages.get(index));
        }
        int size = this.unknownFields.size() + entriesSize;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final proto.ProtoMessage.Builder newBuilderForType() {
        return new ListMessageBuilder();
    }

    @Override
    public final proto.ProtoMessage.Builder toBuilder() {
        ListMessageBuilder listMessageBuilder = new ListMessageBuilder();
        listMessageBuilder.mergeFrom(this);
        return listMessageBuilder;
    }

    public ListMessage() {
        this.unknownFields = proto.Bytes.EMPTY;
    }

    public ListMessage(proto.CodedInput input, proto.ExtensionRegistry registry) throws proto.ParseException {
        // Starts from the shared empty list; a real ArrayList is created only when the first
        // field-1 entry is read.
        this.messages = Collections.emptyList();
        proto.Bytes.Output unknownFieldsOutput = new proto.Bytes.Output();
        proto.CodedOutput unknownFieldsStream = proto.CodedOutput.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // Bit 1 records that messages was replaced by a mutable list, so it can be wrapped as
        // unmodifiable when parsing stops.
        int mutableBitField = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // A tag of 0 means the input has ended.
                    if (tag != 0) {
                        // tag 10: field 1, length-delimited (repeated message)
                        if (tag != 10) {
                            // Any other tag is copied into the unknown-field stream, and skipField
                            // returning false ends parsing.
                            if (!input.skipField(tag, unknownFieldsStream)) {
                                done = true;
                            }
                        } else {
                            if ((mutableBitField & 1) != 1) {
                                this.messages = new ArrayList();
                                mutableBitField |= 1;
                            }
                            ((List) this.messages).add(input.readMessage(MessageItem.PARSER, registry));
                        }
                    } else {
                        done = true;
                    }
                } catch (proto.ParseException exception) {
                    // The partly built message is attached so the builder can still merge what was
                    // read before the error.
                    exception.unfinishedMessage = this;
                    throw exception;
                } catch (IOException exception) {
                    // Plain I/O errors are rewrapped as ParseException with the same message and
                    // the partial result attached.
                    proto.ParseException parseException = new proto.ParseException(exception.getMessage());
                    parseException.unfinishedMessage = this;
                    throw parseException;
                }
            } catch (Throwable th) {
                // On any failure the list is still frozen and the unknown bytes captured, so the
                // unfinished message has the same shape as a finished one.
                if ((mutableBitField & 1) == 1) {
                    this.messages = Collections.unmodifiableList(this.messages);
                }
                try {
                    unknownFieldsStream.flush();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in finally so unknownFields is set even if flush throws.
                    this.unknownFields = unknownFieldsOutput.toBytes();
                }
                throw th;
            }
        }
        if ((mutableBitField & 1) == 1) {
            this.messages = Collections.unmodifiableList(this.messages);
        }
        try {
            unknownFieldsStream.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toBytes();
        }
    }
}
