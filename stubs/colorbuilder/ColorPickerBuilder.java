// Stand-in for the QuadFlask colour picker's ColorPickerDialogBuilder (com.flask.colorpicker.builder):
// an AlertDialog builder whose view holds the colour wheel and the sliders added under it.
package colorbuilder;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import colorslider.AlphaSliderView;
import colorslider.LightnessSliderView;

/**
 * Unlike the library's builder, which is made only through its static with(context) and keeps its
 * fields private, this stub has a public constructor and public fields.
 */
public class ColorPickerBuilder {
    public final AlertDialog.Builder alertBuilder;
    public final LinearLayout pickerContainer;
    public final ColorWheelView colorWheelView;
    public final Integer[] initialColors = new Integer[]{null, null, null, null, null};
    public LightnessSliderView lightnessSlider;
    public AlphaSliderView alphaSlider;

    public ColorPickerBuilder(Context context) {
        alertBuilder = new AlertDialog.Builder(context);
        Context dialogContext = alertBuilder.getContext();
        pickerContainer = new LinearLayout(dialogContext);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        int padding = getDimensionPx(dialogContext, 16);
        pickerContainer.setPadding(padding, padding, padding, 0);
        colorWheelView = new ColorWheelView(dialogContext);
        pickerContainer.addView(colorWheelView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        alertBuilder.setView(pickerContainer);
    }

    public static int getDimension(Context context, int dimenRes) {
        return (int) context.getResources().getDimension(dimenRes);
    }

    private static int getDimensionPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
