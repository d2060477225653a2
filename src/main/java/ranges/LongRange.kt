package ranges

/**
 * A range of values of type `Long`.
 */
public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive) {

    public fun contains(value: Long): Boolean = first <= value && value <= last

    /**
     * Every empty range equals every other, whatever its bounds.
     */
    override fun equals(other: Any?): Boolean =
        other is LongRange && (first > last && other.first > other.last ||
                first == other.first && last == other.last)

    /**
     * Folds each Long's high and low halves by xor; 0..1 hashes to 1.
     */
    override fun hashCode(): Int =
        if (first > last) -1
        else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type Long. */
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
