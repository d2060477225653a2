/*
 * Palette tables shared by Kotlin and Java callers, with @JvmField exposing each list as a plain
 * static field on ColorPalettes. presetN holds eight palettes of exactly N colour strings, so
 * preset3.get(i) has three entries and a colour count picks the list. savedColors starts with
 * three entries, the first three colours of preset1. The lists and arrays are mutable and shared,
 * so a change to any of them is seen by every reader for the rest of the process.
 */
package app.icons

/**
 * The palettes the colour popup offers, one list per colour count, and the three custom colours
 * picked on the colour wheel.
 */
object ColorPalettes {
    /**
     * Eight single-colour palettes, each still wrapped in an array so that all presets have the
     * same type.
     */
    @JvmField
    val preset1: ArrayList<Array<String>> = arrayListOf(
        arrayOf("#FF0909"), arrayOf("#FFEB3B"), arrayOf("#1CEB25"), arrayOf("#2196F3"),
        arrayOf("#E813D5"), arrayOf("#0FD6E8"), arrayOf("#F5780D"), arrayOf("#FFFFFF")
    )

    @JvmField
    val preset2: ArrayList<Array<String>> = arrayListOf(
        arrayOf("#FF0909", "#FFEB3B"), arrayOf("#1A10E8", "#0FD6E8"), arrayOf("#E813D5", "#F2BF21"),
        arrayOf("#29B870", "#66ADF2"), arrayOf("#F5780D", "#373FF7"), arrayOf("#F0656E", "#3FE6D7"),
        arrayOf("#C10ECA", "#F0EC65"), arrayOf("#FF486D", "#1CEB25")
    )

    @JvmField
    val preset3: ArrayList<Array<String>> = arrayListOf(
        arrayOf("#04FB49", "#FFC700", "#FF493E"), arrayOf("#DF1422", "#1A10E8", "#E813D5"),
        arrayOf("#3FE6D7", "#F2BF21", "#FF486D"), arrayOf("#F0EC65", "#F0656E", "#1A10E8"),
        arrayOf("#29B870", "#F0C025", "#F1371D"), arrayOf("#F5780D", "#373FF7", "#29B870"),
        arrayOf("#66ADF2", "#F322CA", "#F0EC65"), arrayOf("#0FD6E8", "#C10ECA", "#FFEB3B")
    )

    /**
     * Every palette here except the sixth is a preset3 palette with one colour added; for example,
     * the first is preset3's second palette plus one more colour. The sixth repeats preset1's
     * first four colours.
     */
    @JvmField
    val preset4: ArrayList<Array<String>> = arrayListOf(
        arrayOf("#DF1422", "#1A10E8", "#E813D5", "#0FD6E8"), arrayOf("#3FE6D7", "#F2BF21", "#FF486D", "#F322CA"),
        arrayOf("#F0EC65", "#F0656E", "#1A10E8", "#3FE6D7"), arrayOf("#29B870", "#F0C025", "#F1371D", "#C10ECA"),
        arrayOf("#F5780D", "#373FF7", "#29B870", "#66ADF2"), arrayOf("#FF0909", "#FFEB3B", "#1CEB25", "#2196F3"),
        arrayOf("#04FB49", "#FFC700", "#FF493E", "#E813D5"), arrayOf("#66ADF2", "#F322CA", "#F0EC65", "#0FD6E8")
    )

    /** The custom colours, one per slot of the custom colour row; the edge tab loads the row its Apply saved. */
    @JvmField
    val savedColors: ArrayList<String> = arrayListOf("#FF0909", "#FFEB3B", "#1CEB25")
}
