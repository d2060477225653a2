/*
 * A hobby row's data: a title string resource and a chosen flag that is mutable so it can change
 * in place.
 */
package hobby

data class HobbyItem(
    val titleRes: Int,
    var selected: Boolean
)
