/*
 * A mutable settings object. The @JvmField fields hold the values and their defaults, and every
 * other property is an alias that reads and writes one of them. Since the aliases store nothing,
 * two names over one field always move together, and Java serialization writes only the twelve
 * real fields.
 */
package model

import java.io.Serializable

/**
 * The border's sizes, stored as JSON under MY_ITEMS. SpeedGradientBorderView reads the fields
 * below; EdgeLightingFragment and EdgeLightingActivity use their own names for the same values,
 * kept as properties without a backing field so one JSON serves all three.
 */
class BorderStyle : Serializable {
    /**
     * Defaults for a new instance. Nothing here checks a range, so any float, negative included,
     * is kept.
     */
    @JvmField var radiusTop: Float = 60f
    @JvmField var radiusBottom: Float = 60f
    @JvmField var borderWidth: Float = 12f
    @JvmField var speed: Int = 3

    /** Water drop width (position 1); notch width plus 100 (position 4). */
    @JvmField var notchWidth: Float = 180f

    /** Notch height plus 100 (position 4). */
    @JvmField var notchHeight: Float = 140f

    /** Notch top radius (position 4). */
    @JvmField var notchRadius: Float = 30f

    /** Notch (position 3) fillet radii, widths and height. */
    @JvmField var dropTopRadius: Float = 20f
    @JvmField var dropBottomRadius: Float = 20f
    @JvmField var dropTopWidth: Float = 300f
    @JvmField var dropBottomWidth: Float = 160f
    @JvmField var dropHeight: Float = 60f

    // EdgeLightingFragment's names.
    var topRadius: Float
        get() = radiusTop
        set(value) { radiusTop = value }
    var bottomRadius: Float
        get() = radiusBottom
        set(value) { radiusBottom = value }
    var edgeWidth: Float
        get() = borderWidth
        set(value) { borderWidth = value }
    /**
     * The same field as border2Size below, so the fragment's notchBottomWidth and the activity's
     * border2Size always agree.
     */
    var notchBottomWidth: Float
        get() = notchHeight
        set(value) { notchHeight = value }
    /**
     * The fragment's notchTopRadius and notchBottomRadius are dropTopRadius and dropBottomRadius,
     * which the activity also reaches as border4Size and border5Size.
     */
    var notchTopRadius: Float
        get() = dropTopRadius
        set(value) { dropTopRadius = value }
    var notchBottomRadius: Float
        get() = dropBottomRadius
        set(value) { dropBottomRadius = value }
    /**
     * cornerWidth, cornerHeight and cornerRadius are dropTopWidth, dropBottomWidth and dropHeight,
     * the same fields as border1SizeAlt through border3SizeAlt.
     */
    var cornerWidth: Float
        get() = dropTopWidth
        set(value) { dropTopWidth = value }
    var cornerHeight: Float
        get() = dropBottomWidth
        set(value) { dropBottomWidth = value }
    var cornerRadius: Float
        get() = dropHeight
        set(value) { dropHeight = value }

    // EdgeLightingActivity's names.
    var border1Size: Float
        get() = notchWidth
        set(value) { notchWidth = value }
    /**
     * border1Size through border3Size are notchWidth, notchHeight and notchRadius. For example,
     * setting border2Size to 150 makes notchBottomWidth read 150.
     */
    var border2Size: Float
        get() = notchHeight
        set(value) { notchHeight = value }
    var border3Size: Float
        get() = notchRadius
        set(value) { notchRadius = value }
    var border4Size: Float
        get() = dropTopRadius
        set(value) { dropTopRadius = value }
    var border5Size: Float
        get() = dropBottomRadius
        set(value) { dropBottomRadius = value }
    var border1SizeAlt: Float
        get() = dropTopWidth
        set(value) { dropTopWidth = value }
    var border2SizeAlt: Float
        get() = dropBottomWidth
        set(value) { dropBottomWidth = value }
    var border3SizeAlt: Float
        get() = dropHeight
        set(value) { dropHeight = value }
}
