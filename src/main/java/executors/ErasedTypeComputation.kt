package executors

import ej.j_2
import ek.d1
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as y0_2
import kotlin.reflect.jvm.internal.impl.types.SimpleType as n0_2

internal class ErasedTypeComputation(
    private val erasure: TypeParameterErasure, private val typeParameter: y0_2,
    private val attributes: JavaTypeAttributes, private val constructor: d1,
    private val javaType: j_2
) : () -> n0_2 {
    override fun invoke(): n0_2 {
        val defaultType = constructor.t()?.s()
        // Keeps the other attributes but takes the default type from constructor and the raw flag from javaType.
        return erasure.eraser.erase(typeParameter, attributes.copy(defaultType = defaultType).copy(isRaw = javaType.o()))
    }
}
