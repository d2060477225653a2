package app.messages;

import java.util.List;

/**
 * A serialized type table: the types, and from which index on they are nullable. Bit 0 of b
 * says whether that index (d) is set.
 */
public final class s {
    public final int b;
    public final List<p_2> c;
    public final int d;

    public s(int bits, List<p_2> types, int firstNullable) {
        this.b = bits;
        this.c = types;
        this.d = firstNullable;
    }
}
