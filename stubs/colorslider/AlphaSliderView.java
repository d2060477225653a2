// Stand-in for the QuadFlask colour picker's AlphaSlider (com.flask.colorpicker.slider):
// transparent on the left to opaque on the right.
package colorslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class AlphaSliderView extends SliderView {

    public AlphaSliderView(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected void prepareBar(Paint paint, float width) {
        // Only the gradient is drawn here, while QuadFlask's AlphaSlider also lays a checkerboard
        // under it so transparency shows.
        int opaque = color | 0xFF000000;
        paint.setShader(new LinearGradient(getHeight() / 2f, 0, getHeight() / 2f + width, 0,
                opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setAlphaValue(value);
        }
    }
}
