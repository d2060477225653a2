/*
 * A static null check for a map entry that throws NullPointerException with the entry in the
 * message.
 */
package preconditions;

/**
 * Guava's entry check for immutable maps (CollectPreconditions.checkEntryNotNull, which Guava keeps
 * package-private): neither key nor value may be null.
 */
public final class EntryChecks {

    private EntryChecks() {
    }

    public static void checkEntry(Object key, Object value) {
        // The key is checked first, so both null gives "null key in entry: null=null".
        // checkEntry("a", null) gives "null value in entry: a=null".
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
