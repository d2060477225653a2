/*
 * Turns indexes from a serialized string table and qualified-name table into names.
 * resolveNameParts walks a name's chain of parents and splits the parts into packages and classes.
 * getQualifiedClassName and isLocalClassName build on that split.
 */
package metadata

import app.messages.QualifiedNameTable
import app.messages.StringTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import java.util.LinkedList

class NameResolverImpl(
    val strings: StringTable,
    val qualifiedNames: QualifiedNameTable
) : NameResolver {

    /**
     * An index out of range throws, as does an entry that is not a String.
     */
    override fun getString(index: Int): String =
        strings.strings[index] as String

    override fun getQualifiedClassName(index: Int): String {
        val (packageNames, relativeClassNames, _) = resolveNameParts(index)
        val classNames = relativeClassNames.joinToString(".")
        // Packages ["a", "b"] with classes ["Outer", "Inner"] give "a/b/Outer.Inner"; with no
        // packages the result is just "Outer.Inner".
        return if (packageNames.isEmpty()) classNames else packageNames.joinToString("/") + "/" + classNames
    }

    /**
     * True if any record in the parent chain has the local kind, not only the record at index.
     */
    override fun isLocalClassName(index: Int): Boolean {
        val (_, _, isLocal) = resolveNameParts(index)
        return isLocal
    }

    fun resolveNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packages = LinkedList<String>()
        val classes = LinkedList<String>()
        var currentIndex = index
        var local = false

        // This follows parent links in record.parentIndex until -1. Each part is prepended, so both lists
        // run outermost first.
        while (currentIndex != -1) {
            val record: QualifiedNameTable.QualifiedName = qualifiedNames.qualifiedNames[currentIndex]
            val part = strings.strings[record.shortNameIndex] as String

            // kind ordinal: 0 class, 1 package, 2 local class
            when (record.kind!!.ordinal) {
                0 -> classes.addFirst(part)
                1 -> packages.addFirst(part)
                2 -> {
                    classes.addFirst(part)
                    local = true
                }
            }

            currentIndex = record.parentIndex
        }

        return Triple(packages, classes, local)
    }
}
