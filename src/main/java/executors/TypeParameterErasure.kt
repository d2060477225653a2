package executors

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Holds [eraser], which works out the type a type parameter erases to under the given attributes.
 */
class TypeParameterErasure(@JvmField val eraser: Eraser) {
    fun interface Eraser {
        fun erase(typeParameter: TypeParameterDescriptor, attributes: JavaTypeAttributes): SimpleType
    }
}
