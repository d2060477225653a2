package metadatafilter

import gj.u
import kotlin.jvm.internal.Ref
import xi.c0_2

/** Sets [state] when the visited class id equals [c0_2.b]. */
class ClassFlagVisitor(
    val state: Ref.BooleanRef,
) : u.c_2 {
    override fun b(classId: nj.b_2, source: ti.b_2?): u.a_2? {
        if (classId == c0_2.b) {
            state.element = true
        }
        // Always returns null; a match is recorded only through state.
        return null
    }

    override fun a() {}

}
