/*
 * An annotation visitor that only checks which annotation was seen. It sets the shared state flag
 * to true when that annotation is the repeatable-annotation container meta-annotation; no other
 * annotation changes the flag.
 */
package metadatafilter

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** Sets [state] when the visited class id is the repeatable-annotation container meta-annotation. */
class ClassFlagVisitor(
    val state: Ref.BooleanRef,
) : KotlinJvmBinaryClass.AnnotationVisitor {
    override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        // Returning null supplies no argument visitor, so the annotation's arguments are not
        // visited.
        if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            state.element = true
        }
        return null
    }

    override fun visitEnd() {}

}
