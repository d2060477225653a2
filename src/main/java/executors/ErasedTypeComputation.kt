package executors

import ej.j_2
import ek.d1
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as y0_2
import kotlin.reflect.jvm.internal.impl.types.SimpleType as n0_2

internal class d_2(
    private val a: e_2, private val b: y0_2,
    private val c: JavaTypeAttributes, private val d: d1,
    private val f: j_2
) : () -> n0_2 {
    override fun invoke(): n0_2 {
        val defaultType = d.t()?.s()
        // Keeps c's other fields but takes the default type from d and the raw flag from f.
        return a.d.b(b, c.copy(defaultType = defaultType).copy(isRaw = f.o()))
    }
}
