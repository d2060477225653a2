package metadata

import app.messages.p_2
import app.messages.s
import proto.UninitializedException as v_2

/**
 * List of the types of a serialized type table; when the table has a first-nullable index,
 * the types from that index on are marked nullable.
 */
class TypeTable(table: s) {

    val types: List<p_2> = run {
        val originalTypes: List<p_2> = table.c
        val firstNullable = table.d

        // Bit 0 of table.b says firstNullable is set; without it the types pass through unchanged.
        if ((table.b and 1) == 1) {
            // With firstNullable 2 and four types, indices 2 and 3 become nullable copies, while
            // table.c itself is left untouched.
            originalTypes.mapIndexed { index, type ->
                if (index >= firstNullable) {
                    // copy of the type marked nullable
                    val builder = p_2.n(type)
                    builder.d = builder.d or 2
                    builder.g = true
                    val copy = builder.f()
                    if (!copy.isInitialized()) {
                        throw v_2()
                    }
                    copy
                } else {
                    type
                }
            }
        } else {
            originalTypes
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside types.
     */
    fun getType(index: Int): p_2 = types[index]

}
