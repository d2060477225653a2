// Stand-in for the QuadFlask colour picker's LightnessSlider (com.flask.colorpicker.slider):
// black on the left to the full colour on the right.
package colorslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class LightnessSliderView extends SliderView {

    public LightnessSliderView(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected void prepareBar(Paint paint, float width) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        paint.setShader(new LinearGradient(getHeight() / 2f, 0, getHeight() / 2f + width, 0,
                Color.BLACK, Color.HSVToColor(hsv), Shader.TileMode.CLAMP));
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setLightness(value);
        }
    }
}
