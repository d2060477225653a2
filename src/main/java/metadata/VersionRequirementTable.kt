/*
 * Wraps the version requirements read from a serialized table. fromProto returns the shared EMPTY
 * instance for a table with no requirements, so callers get one object for every empty table.
 */
package metadata

import app.messages.VersionRequirement
import app.messages.VersionRequirementTableProto

class VersionRequirementTable(
    val requirements: List<VersionRequirement>
) {

    companion object {
        @JvmField
        val EMPTY = VersionRequirementTable(emptyList())

        fun fromProto(table: VersionRequirementTableProto): VersionRequirementTable = if (table.requirements.size == 0) {
            EMPTY
        } else {
            VersionRequirementTable(table.requirements)
        }
    }
}
