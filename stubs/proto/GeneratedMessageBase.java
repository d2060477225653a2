// Stand-in for protobuf-lite's GeneratedMessageLite: the base of generated messages and of their builders.
package proto;

public abstract class GeneratedMessageBase extends MessageBase implements ProtoMessage {

    public GeneratedMessageBase() {
    }

    /** For messages built from a builder; the argument is not used. */
    public GeneratedMessageBase(int unused) {
    }

    public abstract static class Builder extends MessageBase.Builder {
        /** Fields the message did not recognise, kept as raw bytes. */
        public Bytes unknownFields = Bytes.EMPTY;

        public abstract Builder cloneBuilder();

        public abstract Builder mergeFromMessage(GeneratedMessageBase message);
    }
}
