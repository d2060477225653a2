/*
 * Exposes a MapBuilder's entries as a set that can be iterated and pruned but not added to. The
 * iterator keeps no copy: it reads the builder by index through entryAt and deletes through
 * removeEntryAt after checkIsMutable passes.
 */
package app.collections

/**
 * The entries of [backing] as a set; entries are added through the map, not through the set.
 */
internal class BuilderEntrySet<E : Map.Entry<K, V>, K, V>(val backing: MapBuilder<K, V>) :
    AbstractEntrySet<E, K, V>() {

    override val size: Int get() = backing.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> = object : MutableIterator<E> {
        private var index = 0
        private var last = -1

        override fun hasNext(): Boolean = index < backing.size

        override fun next(): E {
            if (!hasNext()) throw NoSuchElementException()
            last = index
            return backing.entryAt(index++) as E
        }

        override fun remove() {
            check(last >= 0) { "Call next() before remove()." }
            backing.checkIsMutable()
            backing.removeEntryAt(last)
            // removeAt shifts later entries left by one, so the index rewinds to the freed slot.
            // For example, after next() returns c from [a, b, c, d], remove leaves [a, b, d] and
            // the next call returns d, now at index 2.
            index = last
            last = -1
        }
    }
}
