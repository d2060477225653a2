/*
 * A plain Kotlin interface, not a fun interface, so Kotlin callers implement it with an object.
 */
package app.waterdrop.settings

/**
 * Removes the colour at index from the border editor's list.
 */
interface OnColorRemoveListener {
    fun removeColorAt(index: Int)
}
