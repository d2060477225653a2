/*
 * Fixed class ids built from JVM annotation names: a set of six top-level ids plus one separate id
 * for the repeatable annotation. ClassId.topLevel treats each name as a top-level class in its
 * package.
 */
package metadatafilter

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.ClassId
import java.util.LinkedHashSet

object ClassIdConstants {

    /**
     * LinkedHashSet keeps the list order and drops any duplicate ids.
     */
    @JvmField
    val classIds: LinkedHashSet<ClassId> =
        listOf(JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION)
            .mapTo(LinkedHashSet()) { ClassId.topLevel(it) }

    @JvmField
    val primaryClassId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

}
