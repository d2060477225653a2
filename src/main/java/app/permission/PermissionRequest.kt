/*
 * Holds one permission request: a request code, the permissions and optional dialog texts.
 * Equality, hashing and text form use the array's contents, not its identity. A nested helper
 * reads localized OK and Cancel labels from a context.
 */
package app.permission

import android.content.Context
import com.tools.edge.lighting.ledlight.R

data class PermissionRequest(
    val code: Int,
    val perms: Array<String>,
    val rationale: String?,
    val positiveButtonText: String?,
    val negativeButtonText: String?
) {
    /**
     * This is declared in the body, not the constructor, and is fixed at 0, yet equals, hashCode
     * and toString all include it.
     */
    val theme = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionRequest

        if (theme != other.theme) return false
        if (code != other.code) return false
        // contentEquals compares element by element, whereas the generated data class equals would
        // compare the arrays by reference.
        if (!perms.contentEquals(other.perms)) return false
        if (rationale != other.rationale) return false
        if (positiveButtonText != other.positiveButtonText) return false
        return negativeButtonText == other.negativeButtonText
    }

    override fun hashCode(): Int {
        var result = theme
        result = 31 * result + code
        result = 31 * result + perms.contentHashCode()
        result = 31 * result + (rationale?.hashCode() ?: 0)
        result = 31 * result + (positiveButtonText?.hashCode() ?: 0)
        result = 31 * result + (negativeButtonText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PermissionRequest(theme=$theme, code=$code, perms=${perms.contentToString()}, " +
            "rationale=$rationale, positiveButtonText=$positiveButtonText, " +
            "negativeButtonText=$negativeButtonText)"


    class PermissionDialogTexts(val context: Context?) {
        val okText: String?
        val cancelText: String?

        init {
            // Rationale text is looked up but not kept
            context?.getString(R.string.rationale_ask)
            // With a null context, both labels stay null.
            okText = context?.getString(android.R.string.ok)
            cancelText = context?.getString(android.R.string.cancel)
        }
    }
}
