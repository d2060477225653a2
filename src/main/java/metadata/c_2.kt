package metadata

/**
 * Resolves the indices a serialized class refers to: plain strings, and qualified class names
 * written "pkg/Outer.Inner".
 */
interface c_2 {
    fun getString(index: Int): String

    fun b(index: Int): String

    fun a(index: Int): Boolean
}
