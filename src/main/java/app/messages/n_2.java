package app.messages;

import java.util.List;

/**
 * A serialized table of qualified names. Each record names one part (a string-table index) and
 * points at the record of its parent, -1 when it has none.
 */
public final class n_2 {
    public final List<c_2> b;

    public n_2(List<c_2> records) {
        this.b = records;
    }

    public static final class c_2 {
        public final int c;
        public final int d;
        public final Kind f;

        public c_2(int parentIndex, int shortNameIndex, Kind kind) {
            this.c = parentIndex;
            this.d = shortNameIndex;
            this.f = kind;
        }

        public enum Kind {
            CLASS,
            PACKAGE,
            LOCAL
        }
    }
}
