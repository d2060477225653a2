package model

import java.io.Serializable

/**
 * A border icon: its preview drawable and the SVG path stamped along the border. Stored as JSON
 * under ICON_MODEL; IconModel(0) is the plain line with a circle path.
 */
data class IconModel(
    @JvmField val iconResId: Int = 0,
    @JvmField val pathData: String = "M11 0C4.95 0 0 4.95 0 11s4.95 11 11 11 11-4.95 11-11S17.05 0 11 0Z",
    @JvmField val selected: Boolean = false
) : Serializable

/** The fragment and MainActivity name the same class IconItem. */
typealias IconItem = IconModel
