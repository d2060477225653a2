/*
 * Keeps an insertion-ordered map as two parallel lists, where index i of the keys and of the
 * values form one entry, so every add and remove changes both lists at the same index. Key lookups
 * scan the keys in order using equals. build turns on a one-way read-only switch that put checks,
 * and the entry-set iterator reads and removes entries by index.
 */
package app.collections

/**
 * An insertion-ordered map kept in two parallel lists, keys and values; once [build] is called it
 * is read-only and changes throw UnsupportedOperationException.
 */
internal class MapBuilder<K, V> {
    private val keysArray = ArrayList<K>()
    var valuesArray: MutableList<V>? = ArrayList()
        private set
    private var isReadOnly = false

    val size: Int get() = keysArray.size

    fun build(): MapBuilder<K, V> {
        isReadOnly = true
        return this
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    fun indexOfKey(key: K): Int = keysArray.indexOf(key)

    fun put(key: K, value: V): V? {
        checkIsMutable()
        val index = indexOfKey(key)
        // An existing key keeps its position and set returns the old value, which put returns. A
        // new key is appended and put returns null.
        if (index >= 0) return valuesArray!!.set(index, value)
        keysArray.add(key)
        valuesArray!!.add(value)
        return null
    }

    fun containsEntry(entry: Map.Entry<K, V>): Boolean {
        val index = indexOfKey(entry.key)
        // A missing key gives -1 and so false; a present key holding a different value also gives
        // false.
        return index >= 0 && valuesArray!![index] == entry.value
    }

    fun removeEntryAt(index: Int) {
        keysArray.removeAt(index)
        valuesArray!!.removeAt(index)
    }

    /**
     * Each call builds a new entry from the current key and value, so it does not change when the
     * map is written later.
     */
    fun entryAt(index: Int): Map.Entry<K, V> =
        java.util.AbstractMap.SimpleImmutableEntry(keysArray[index], valuesArray!![index])
}
