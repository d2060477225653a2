package metadatafilter

import xi.d0_2
import java.util.LinkedHashSet

object ClassIdConstants {

    /**
     * LinkedHashSet keeps the listed order and drops duplicate ids.
     */
    @JvmField
    val classIds: LinkedHashSet<nj.b_2> =
        listOf(d0_2.a, d0_2.h, d0_2.i, d0_2.c, d0_2.d, d0_2.f)
            .mapTo(LinkedHashSet()) { nj.b_2.l(it) }

    @JvmField
    val primaryClassId: nj.b_2 = nj.b_2.l(d0_2.g)

}
