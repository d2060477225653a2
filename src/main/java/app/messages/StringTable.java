/*
 * Stores the given list without copying; an index such as shortNameIndex is a position in strings.
 */
package app.messages;

import java.util.List;

/**
 * A serialized string table: the strings other records point at by index.
 */
public final class StringTable {
    public final List<String> strings;

    public StringTable(List<String> strings) {
        this.strings = strings;
    }
}
