package metadata

import app.messages.u
import app.messages.v_2

class VersionRequirementTable(
    val requirements: List<u>
) {

    companion object {
        @JvmField
        val EMPTY = VersionRequirementTable(emptyList())

        /**
         * An empty proto list always maps to the shared EMPTY instance.
         */
        fun fromProto(table: v_2): VersionRequirementTable = if (table.b.size == 0) {
            EMPTY
        } else {
            VersionRequirementTable(table.b)
        }
    }
}
