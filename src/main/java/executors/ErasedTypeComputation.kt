package executors

import ej.j_2
import ek.d1
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

internal class ErasedTypeComputation(
    private val erasure: TypeParameterErasure, private val typeParameter: TypeParameterDescriptor,
    private val attributes: JavaTypeAttributes, private val constructor: d1,
    private val javaType: j_2
) : () -> SimpleType {
    override fun invoke(): SimpleType {
        val defaultType = constructor.t()?.s()
        // Keeps the other attributes but takes the default type from constructor and the raw flag from javaType.
        return erasure.eraser.erase(typeParameter, attributes.copy(defaultType = defaultType).copy(isRaw = javaType.o()))
    }
}
