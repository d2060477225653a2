package executors

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Holds [d], which works out the type a type parameter erases to under the given attributes.
 */
class e_2(@JvmField val d: Eraser) {
    fun interface Eraser {
        fun b(typeParameter: TypeParameterDescriptor, attributes: JavaTypeAttributes): SimpleType
    }
}
