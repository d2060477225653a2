/*
 * An opaque protocol message. Parsing keeps whatever readRemaining returns as the body, writeTo
 * emits those bytes raw and getSerializedSize reports their length, so the bytes written out are
 * exactly the ones kept. isInitialized is always true because nothing inside the body is checked.
 * A builder starts from an empty body or from this message's body and grows the body on each
 * mergeFrom.
 */
package app.messages;

import java.io.IOException;

/**
 * One entry of a ListMessage. Its fields are not read here, so the whole body is kept as raw
 * bytes and written back out unchanged.
 */
public final class MessageItem implements proto.ProtoMessage {

    public static final proto.MessageParser PARSER = new proto.MessageParser() {
        @Override
        public Object parsePartialFrom(proto.CodedInput input, proto.ExtensionRegistry registry) throws proto.ParseException {
            try {
                return new MessageItem(input.readRemaining());
            } catch (proto.ParseException exception) {
                // A ParseException passes through unchanged. Any other IOException becomes a
                // ParseException that carries only its message, not the original exception.
                throw exception;
            } catch (IOException exception) {
                throw new proto.ParseException(exception.getMessage());
            }
        }
    };

    public final proto.Bytes body;

    public MessageItem(proto.Bytes body) {
        this.body = body;
    }

    @Override
    public void writeTo(proto.CodedOutput output) throws IOException {
        output.writeRawBytes(body);
    }

    @Override
    public int getSerializedSize() {
        return body.size();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return new Builder(proto.Bytes.EMPTY);
    }

    @Override
    public Builder toBuilder() {
        return new Builder(body);
    }

    /** Collects the body bytes of one entry. */
    public static final class Builder implements proto.ProtoMessage.Builder {
        private proto.Bytes body;

        Builder(proto.Bytes body) {
            this.body = body;
        }

        @Override
        public MessageItem build() {
            return new MessageItem(body);
        }

        @Override
        public Builder mergeFrom(proto.CodedInput input, proto.ExtensionRegistry registry) throws IOException {
            // Joins the current body with the newly read bytes; for example, a 3-byte body merged
            // with 2 bytes gives a 5-byte body.
            body = body.concat(input.readRemaining());
            return this;
        }
    }
}
