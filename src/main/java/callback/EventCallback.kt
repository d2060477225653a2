/*
 * The two overrides are default methods, so an implementer writes only onConfirmed, onCancelled
 * and onColorSelected(color). dialogId is dropped, so every picker dialog reaches the same
 * handlers.
 */
package callback

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

/**
 * The border editor's dialog results. As a ColorPickerDialogListener the host activity hears the
 * colour picker directly: a picked colour arrives as onColorSelected(color), a dismissal as
 * onCancelled().
 */
interface EventCallback : ColorPickerDialogListener {
    fun onConfirmed()

    fun onCancelled()

    fun onColorSelected(color: Int)

    override fun onColorSelected(dialogId: Int, color: Int) = onColorSelected(color)

    override fun onDialogDismissed(dialogId: Int) = onCancelled()
}
