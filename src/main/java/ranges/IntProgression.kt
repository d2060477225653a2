/*
 * Stores first, the coerced last and step, and hands them to IntProgressionIterator. Iteration and
 * isEmpty use last, never endInclusive.
 */
package ranges

import stacktrace.ConcurrencyUtils

/**
 * Ints from first by step; last is the last value reachable from first in whole steps, e.g.
 * 1..10 by 3 ends at 10 and 1..9 by 3 ends at 7.
 */
public open class IntProgression(
    start: Int,
    endInclusive: Int,
    step: Int
) : Iterable<Int> {
    public val first: Int = start
    /**
     * Coerced once, at construction, so iteration never passes an end it cannot reach.
     */
    public val last: Int = ConcurrencyUtils.coerceEndForStep(start, endInclusive, step)
    public val step: Int = step

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    /**
     * For a positive step the range is empty when first is past last; for a negative step, when
     * first is below last. For example, first 5, last 1, step -1 is not empty.
     */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
