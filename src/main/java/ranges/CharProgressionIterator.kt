package ranges

import java.util.NoSuchElementException

/**
 * Counts from first to last by step and stops only when the value equals last exactly. last
 * therefore has to be reachable from first in whole steps.
 */
class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val last = last.toInt()
    /**
     * For an empty progression, such as 'c' to 'a' with step 1, hasNext starts false. next is then
     * parked on last so that nextChar throws.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.toInt() else this.last

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Tracing 'a' to 'c' gives a, then b, then c; at c the flag clears, and the following call
        // throws NoSuchElementException.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
