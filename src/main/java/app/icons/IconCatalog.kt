/*
 * Two read-only lists indexed together: iconResIds[i] is the drawable shown for an entry and
 * svgPaths[i] is its path string. Both must keep the same length, currently ten, and the same
 * order, so adding an icon means appending to both lists at the same position. @JvmField lets Java
 * read them as static fields.
 */
package app.icons

import com.tools.edge.lighting.ledlight.R

/**
 * The border icons: the tile each shows in the icon grid and the SVG path stamped along the border,
 * paired by index. The first is the plain line, drawn without an icon.
 */
object IconCatalog {
    @JvmField
    val iconResIds: List<Int> = listOf(
        R.drawable.icon_edge_line,
        R.drawable.icon_edge_circle,
        R.drawable.icon_edge_heart,
        R.drawable.icon_edge_star,
        R.drawable.icon_edge_diamond,
        R.drawable.icon_edge_triangle,
        R.drawable.icon_edge_square,
        R.drawable.icon_edge_lightning,
        R.drawable.icon_edge_note,
        R.drawable.icon_edge_plus
    )

    /**
     * Every coordinate in these paths lies between 0 and 22, and the first two strings are
     * identical.
     */
    @JvmField
    val svgPaths: List<String> = listOf(
        "M11 0C4.95 0 0 4.95 0 11s4.95 11 11 11 11-4.95 11-11S17.05 0 11 0Z",
        "M11 0C4.95 0 0 4.95 0 11s4.95 11 11 11 11-4.95 11-11S17.05 0 11 0Z",
        "M11 20L9.4 18.6C3.8 13.5 0 10.1 0 6 0 2.6 2.6 0 6 0c1.9 0 3.7 0.9 5 2.3C12.3 0.9 14.1 0 16 0c3.4 0 6 2.6 6 6 0 4.1-3.8 7.5-9.4 12.6L11 20Z",
        "M11 0L14.4 7L22 8.1L16.5 13.4L17.8 21L11 17.4L4.2 21L5.5 13.4L0 8.1L7.6 7Z",
        "M11 0L22 11L11 22L0 11Z",
        "M11 0L22 20L0 20Z",
        "M0 0L20 0L20 20L0 20Z",
        "M13 0L2 13L10 13L8 22L19 9L11 9L13 0Z",
        "M8 0L8 14.3A4 4 0 1 0 10 18L10 6L18 6L18 0Z",
        "M8 0L14 0L14 8L22 8L22 14L14 14L14 22L8 22L8 14L0 14L0 8L8 8Z"
    )
}
