package ranges

/**
 * Treats every range whose first is greater than its last as empty. All empty ranges are equal and
 * share the hash code -1.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    public fun contains(value: Char): Boolean = first <= value && value <= last

    override fun equals(other: Any?): Boolean =
        other is CharRange && (first > last && other.first > other.last ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (first > last) -1 else (31 * first.toInt() + last.toInt())

    override fun toString(): String = "$first..$last"

    public companion object {
        /**
         * Because 1 is greater than 0, this range contains nothing.
         */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
