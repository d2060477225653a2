/*
 * One row of the language list: the shown name, the code DoneClickListener saves, a mutable
 * selected flag and a flag drawable.
 */
package language

data class LanguageModel(
    val name: String,
    val code: String,
    var isSelected: Boolean,
    val flagRes: Int
)
