package metadata

import app.messages.Type
import app.messages.TypeTableProto
import proto.UninitializedException

/**
 * List of the types of a serialized type table; when the table has a first-nullable index,
 * the types from that index on are marked nullable.
 */
class TypeTable(table: TypeTableProto) {

    val types: List<Type> = run {
        val originalTypes: List<Type> = table.types
        val firstNullable = table.firstNullable

        // Bit 0 of table.bitField says firstNullable is set; without it the types pass through unchanged.
        if ((table.bitField and 1) == 1) {
            // With firstNullable 2 and four types, indices 2 and 3 become nullable copies, while
            // table.types itself is left untouched.
            originalTypes.mapIndexed { index, type ->
                if (index >= firstNullable) {
                    // copy of the type marked nullable
                    val builder = Type.newBuilder(type)
                    builder.flags = builder.flags or 2
                    builder.nullable = true
                    val copy = builder.build()
                    if (!copy.isInitialized()) {
                        throw UninitializedException()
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
    fun getType(index: Int): Type = types[index]

}
