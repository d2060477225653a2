package ranges

/**
 * This range always has a step of 1. Every range with first greater than last counts as empty, and
 * all of them are equal.
 */
public class IntRange(
    start: Int,
    endInclusive: Int,
) : IntProgression(start, endInclusive, 1) {

    public fun contains(value: Int): Boolean = first <= value && value <= last

    public override fun isEmpty(): Boolean = first > last

    public override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    public override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    public override fun toString(): String = "$first..$last"

    public companion object {

        /**
         * Because 1 is greater than 0, contains is false for every value.
         */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
