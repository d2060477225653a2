/*
 * This is the Long counterpart of IntProgressionIterator. It ends after yielding a value equal to
 * last and throws on any later nextLong call.
 */
package ranges

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Long`.
 */
class LongProgressionIterator(first: Long, last: Long, private val step: Long) : LongIterator() {
    private val end: Long = last
    private var hasNext: Boolean = if (step > 0) first <= end else first >= end
    private var next: Long = if (hasNext) first else end

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // last must be reachable from first in whole steps. LongProgression's init sets last so
        // that it is.
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
