package metadata

import app.messages.n_2
import app.messages.o_2
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import java.util.LinkedList

class NameResolverImpl(
    val strings: o_2,
    val qualifiedNames: n_2
) : NameResolver {

    override fun getString(index: Int): String =
        strings.b[index] as String

    /**
     * Packages [kotlin, collections] with classes [Map, Entry] give
     * "kotlin/collections/Map.Entry".
     */
    override fun getQualifiedClassName(index: Int): String {
        val (packageNames, relativeClassNames, _) = resolveNameParts(index)
        val classNames = relativeClassNames.joinToString(".")
        return if (packageNames.isEmpty()) classNames else packageNames.joinToString("/") + "/" + classNames
    }

    override fun isLocalClassName(index: Int): Boolean {
        val (_, _, isLocal) = resolveNameParts(index)
        return isLocal
    }

    fun resolveNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packages = LinkedList<String>()
        val classes = LinkedList<String>()
        var currentIndex = index
        var local = false

        // This follows parent links in record.c until -1. Each part is prepended, so both lists
        // run outermost first.
        while (currentIndex != -1) {
            val record: n_2.c_2 = qualifiedNames.b[currentIndex]
            val part = strings.b[record.d] as String

            // kind ordinal: 0 class, 1 package, 2 local class
            when (record.f!!.ordinal) {
                0 -> classes.addFirst(part)
                1 -> packages.addFirst(part)
                // A local class is added to classes like any other, but the whole name is then
                // reported as local.
                2 -> {
                    classes.addFirst(part)
                    local = true
                }
            }

            currentIndex = record.c
        }

        return Triple(packages, classes, local)
    }
}
