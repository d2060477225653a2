package ranges

import java.util.NoSuchElementException

/**
 * Works like CharProgressionIterator on Ints and likewise ends only when next equals end exactly.
 */
class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val end: Int = last
    private var hasNext: Boolean = if (step > 0) first <= end else first >= end
    private var next: Int = if (hasNext) first else end

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // With 1..3 this yields 1, 2 and 3, then throws on the fourth call. With 3..1 and a
        // positive step it throws on the first call.
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
