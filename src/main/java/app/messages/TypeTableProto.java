/*
 * Keeps its three fields as given. firstNullable counts only when bitField & 1 is non-zero; with
 * firstNullable 3 and five types, types 3 and 4 are nullable.
 */
package app.messages;

import java.util.List;

/**
 * A serialized type table: the types, and from which index on they are nullable. Bit 0 of
 * bitField says whether that index (firstNullable) is set.
 */
public final class TypeTableProto {
    public final int bitField;
    public final List<Type> types;
    public final int firstNullable;

    public TypeTableProto(int bitField, List<Type> types, int firstNullable) {
        this.bitField = bitField;
        this.types = types;
        this.firstNullable = firstNullable;
    }
}
