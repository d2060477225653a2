/*
 * This Char progression always has a step of 1. Iteration is passed to CharProgressionIterator,
 * which works on the Int code points of first and last.
 */
package ranges

import stacktrace.ConcurrencyUtils

public open class CharProgression(
    start: Char,
    endInclusive: Char
) : Iterable<Char> {
    public val first: Char = start
    public val last: Char = ConcurrencyUtils.coerceEndForStep(start.toInt(), endInclusive.toInt(), 1).toChar()
    public val step: Int = 1

    final override fun iterator(): Iterator<Char> = CharProgressionIterator(first, last, step)

}
