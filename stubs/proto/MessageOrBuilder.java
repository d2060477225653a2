// Stand-in for protobuf-lite's MessageLiteOrBuilder: a message or its builder.
package proto;

public interface MessageOrBuilder {
}
