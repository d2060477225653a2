// Stand-in for protobuf-lite's AbstractParser: reads one message of its type from a CodedInput.
package proto;

public abstract class MessageParser {
    public abstract Object parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ParseException;
}
