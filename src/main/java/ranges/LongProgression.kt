/*
 * This Long progression has a fixed step of 1. It fixes last once in init and then hands first,
 * last and step to LongProgressionIterator.
 */
package ranges

public open class LongProgression(
    start: Long,
    endInclusive: Long
) : Iterable<Long> {
    public val first: Long = start
    public val step: Long = 1L
    public val last: Long

    init {
        // the endInclusive argument is "normalized" to the last value reachable from start
        if (start < endInclusive) {
            // The code adds step to a negative result so that mod stays in 0 until step. Kotlin's
            // % takes the sign of the dividend.
            var mod = (endInclusive % step)
            if (mod < 0) {
                mod += step           // modulo, not remainder
            }
            var startMod = start % step
            if (startMod < 0) {
                startMod += step
            }
            val diff = (mod - startMod) % step
            val diffNormalized = diff + (if (diff < 0) step else 0L)

            // With step 1, mod, startMod and diff all come out as 0, so for example 3..10 keeps
            // last at 10.
            last = endInclusive - diffNormalized
        } else {
            // When start is not below endInclusive, last is kept unchanged, so 5..5 holds one
            // value and 5..2 is empty.
            last = endInclusive
        }
    }

    final override fun iterator(): Iterator<Long> = LongProgressionIterator(first, last, step)

}
