/*
 * Keeps the list of records it was given as is; the final field cannot be reassigned, but the list
 * is not copied. A record's full name is its parent's full name followed by its own part, so a
 * name is read by following parentIndex until it is -1.
 */
package app.messages;

import java.util.List;

/**
 * A serialized table of qualified names. Each record names one part (a string-table index) and
 * points at the record of its parent, -1 when it has none.
 */
public final class QualifiedNameTable {
    public final List<QualifiedName> qualifiedNames;

    public QualifiedNameTable(List<QualifiedName> records) {
        this.qualifiedNames = records;
    }

    public static final class QualifiedName {
        /**
         * Indexes into qualifiedNames, not into the string table: a CLASS record with parentIndex
         * 0 sits under record 0, which is top level if its own parentIndex is -1.
         */
        public final int parentIndex;
        public final int shortNameIndex;
        public final Kind kind;

        public QualifiedName(int parentIndex, int shortNameIndex, Kind kind) {
            this.parentIndex = parentIndex;
            this.shortNameIndex = shortNameIndex;
            this.kind = kind;
        }

        public enum Kind {
            CLASS,
            PACKAGE,
            LOCAL
        }
    }
}
