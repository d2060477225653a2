// Stand-in for Guava's MoreObjects.ToStringHelper internals (private in Guava): a class name and a
// chain of values, printed "Name{value1, value2}".
package strings;

public final class ToStrings {

    public static final class Builder {
        public final String className;
        public final Entry head = new Entry();
        public Entry last = head;

        public Builder(String className) {
            this.className = className;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(32).append(className).append('{');
            String separator = "";
            for (Entry entry = head.next; entry != null; entry = entry.next) {
                builder.append(separator).append(entry.value);
                separator = ", ";
            }
            return builder.append('}').toString();
        }

        public static final class Entry {
            public Entry next;
            public Object value;
        }
    }
}
