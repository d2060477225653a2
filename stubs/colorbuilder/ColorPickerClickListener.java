// Stand-in for the QuadFlask colour picker's ColorPickerClickListener
// (com.flask.colorpicker.builder): told the picked colour when the dialog's OK is pressed.
package colorbuilder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
