// Stand-in for protobuf-lite's ExtensionRegistryLite: the extensions a parser may meet (none are registered here).
package proto;

public final class ExtensionRegistry {
}
