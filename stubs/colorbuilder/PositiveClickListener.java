// Stand-in for the QuadFlask colour picker's positive-button listener
// (ColorPickerDialogBuilder.setPositiveButton): hands the wheel's colour to the caller's listener.
package colorbuilder;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerBuilder builder;
    public final ColorPickerClickListener listener;

    public PositiveClickListener(ColorPickerBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ColorWheelView wheel = builder.colorWheelView;
        listener.onClick(dialog, wheel.getSelectedColor(), wheel.getAllColors());
    }
}
