package app.messages;

import java.util.List;

/**
 * A serialized string table: the strings other records point at by index.
 */
public final class o_2 {
    public final List<String> b;

    public o_2(List<String> strings) {
        this.b = strings;
    }
}
