// Stand-in for protobuf-lite's MessageLite: a message that writes itself to a CodedOutput and hands out builders.
package proto;

import java.io.IOException;

public interface ProtoMessage extends MessageOrBuilder {
    void writeTo(CodedOutput output) throws IOException;

    int getSerializedSize();

    boolean isInitialized();

    Builder newBuilderForType();

    Builder toBuilder();

    interface Builder extends MessageOrBuilder {
        ProtoMessage build();

        Builder mergeFrom(CodedInput input, ExtensionRegistry registry) throws IOException;
    }
}
