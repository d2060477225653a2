// Stand-in for protobuf-lite's AbstractMessageLite: the builder side that merges a message from a CodedInput.
package proto;

import java.io.IOException;

public abstract class MessageBase {

    public abstract static class Builder implements ProtoMessage.Builder, Cloneable {
        public abstract Builder mergeFromCodedInput(CodedInput input, ExtensionRegistry registry) throws IOException;
    }
}
