package constants

/**
 * The palettes the colour grid starts with: three colours each, like the default border.
 */
object ColorData {
    @JvmField
    val colors: ArrayList<Array<String>> = arrayListOf(
        arrayOf("#04FB49", "#FFC700", "#FF493E"), arrayOf("#FF0909", "#FFEB3B", "#1CEB25"),
        arrayOf("#DF1422", "#1A10E8", "#E813D5"), arrayOf("#3FE6D7", "#F2BF21", "#FF486D"),
        arrayOf("#F0EC65", "#F0656E", "#1A10E8"), arrayOf("#29B870", "#F0C025", "#F1371D"),
        arrayOf("#F5780D", "#373FF7", "#29B870"), arrayOf("#66ADF2", "#F322CA", "#F0EC65"),
        arrayOf("#0FD6E8", "#C10ECA", "#FFEB3B"), arrayOf("#F1371D", "#F0C025", "#99EFE8"),
        arrayOf("#E813D5", "#0FD6E8", "#F5780D"), arrayOf("#2196F3", "#04FB49", "#FF486D")
    )
}
