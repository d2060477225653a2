/*
 * Holds usage, flexibility, raw and annotation-parameter flags plus visited type parameters and a
 * default type, and exposes them through the supertype's overridden accessors. Every change goes
 * through copy, so each update yields a new instance. Equality and hashing ignore
 * visitedTypeParameters, so attributes that differ only in visited parameters compare equal.
 */
package executors

import ek.r1_2
import ek.y_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

data class JavaTypeAttributes internal constructor(
    val howThisTypeIsUsed: Int,
    val flexibility: Int = 1,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    val defaultType: SimpleType? = null
) : y_2(howThisTypeIsUsed, visitedTypeParameters, defaultType) {
    override fun a(): SimpleType? = defaultType

    override fun b(): Int = howThisTypeIsUsed

    override fun c(): Set<TypeParameterDescriptor>? = visitedTypeParameters

    /**
     * Adds typeParameter to the visited set, or starts a one-element set when there is none; a
     * duplicate leaves the set unchanged.
     */
    override fun d(typeParameter: TypeParameterDescriptor): y_2 = copy(
        visitedTypeParameters =
        visitedTypeParameters?.let {
            it + typeParameter
        } ?: setOf(typeParameter)
    )

    // Visited type parameters take no part in equality
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType && other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility && other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    fun withFlexibility(flexibility: Int): JavaTypeAttributes = copy(flexibility = flexibility)

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Each step computes result*32 + value; for example, a null default type, usage 2 and
        // flexibility 1 give 0, then 2, then 65.
        result += result * 31 + howThisTypeIsUsed.hashCode()
        result += result * 31 + flexibility.hashCode()
        result += result * 31 + if (isRaw) 1 else 0
        result += result * 31 + if (isForAnnotationParameter) 1 else 0
        return result
    }

    override fun toString(): String {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + r1_2.b(howThisTypeIsUsed) +
            ", flexibility=" + ExecutorComponent.flexibilityName(flexibility) + ", isRaw=" + isRaw +
            ", isForAnnotationParameter=" + isForAnnotationParameter +
            ", visitedTypeParameters=" + visitedTypeParameters + ", defaultType=" + defaultType + ")"
    }
}
