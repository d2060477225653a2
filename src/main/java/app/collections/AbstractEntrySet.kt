/*
 * A set of map entries whose membership test and removal both go to the map behind a
 * BuilderEntrySet, reached by casting this set to that type.
 */
package app.collections


internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    // Entries are looked up in the map that backs this set.
    final override fun contains(element: E): Boolean {
        return (this as BuilderEntrySet<E, K, V>).backing.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        val backingMap = (this as BuilderEntrySet<E, K, V>).backing
        backingMap.checkIsMutable()
        val index = backingMap.indexOfKey(element.key)
        // Removal needs both checks: the key must be present and its stored value must equal the
        // entry's value, so an entry with a stale value is left alone.
        if (index >= 0 && backingMap.valuesArray!![index] == element.value) {
            backingMap.removeEntryAt(index)
            return true
        }
        return false
    }

}
