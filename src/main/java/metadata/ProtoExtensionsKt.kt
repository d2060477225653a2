package metadata

import oj.g_2
import oj.h_2

/** Returns null if the requested extension was not set. */
fun <M : h_2.c_2<M>, T> h_2.c_2<M>.getExtension(
    extension: h_2.e_2<M, T>
): T? {

    // g checks presence first, so an unset extension yields null instead of f()'s value.
    return if (this.g(extension)) f(extension) else null

}

/**
 * Returns the element at [index] of a repeated extension, or null if the index is past the end.
 *
 * @param index index of the field in the repeated field
 */
@Suppress("UNCHECKED_CAST")
fun <M : h_2.c_2<M>, T> h_2.c_2<M>.getRepeatedExtension(
    extension: h_2.e_2<M, List<T>>,
    index: Int
): T? {
    k(extension)

    val extensions: g_2<h_2.d_2> = this.a
    val descriptor: h_2.d_2 = extension.d

    // descriptor.c marks a repeated field; a non-repeated extension throws.
    if (descriptor.c) {

        val value = extensions.e(descriptor)

        // Count the number of list elements.
        // If the field were not set, count = 0
        val count = (value as List<*>?)?.size ?: 0

        // A negative index passes this check and fails at the list lookup with
        // IndexOutOfBoundsException.
        if (index < count) {
            k(extension)

            if (!descriptor.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }

            val valueOnIndex = extensions.e(descriptor)
            if (valueOnIndex == null) {
                throw IndexOutOfBoundsException()
            } else {
                return extension.a((valueOnIndex as List<*>)[index]) as T
            }
        } else return null
    } else throw IllegalArgumentException(
        "getRepeatedField() can only be called on repeated fields."
    )
}
