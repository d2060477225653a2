// Stand-in for the QuadFlask colour picker's ColorWheelRendererBuilder
// (com.flask.colorpicker.renderer): hands out the renderer for a wheel type.
package colorbuilder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class WheelRendererFactory {

    /** The wheel of filled circles, rings of them from the centre out. */
    public static final int CIRCLE = 1;

    private WheelRendererFactory() {
    }

    public static ColorWheelRenderer getRenderer(int wheelType) {
        if (wheelType == CIRCLE) {
            return new CircleRenderer();
        }
        // Every type but CIRCLE throws here, including the flower wheel type, which QuadFlask's
        // ColorWheelRendererBuilder renders.
        throw new IllegalArgumentException("wrong WHEEL_TYPE " + wheelType);
    }

    /**
     * density rings of small circles; hue follows the angle and saturation the distance from the
     * centre, as in ColorWheelView.pick.
     */
    static final class CircleRenderer implements ColorWheelRenderer {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float[] hsv = new float[3];

        @Override
        public void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness, float alpha) {
            float step = radius / density;
            float dotRadius = step / 2f;
            for (int ring = 0; ring < density; ring++) {
                float distance = ring * step;
                int dots = Math.max(1, (int) (2 * Math.PI * distance / step));
                for (int i = 0; i < dots; i++) {
                    double angle = 2 * Math.PI * i / dots;
                    hsv[0] = (float) Math.toDegrees(angle);
                    hsv[1] = distance / radius;
                    hsv[2] = lightness;
                    paint.setColor(Color.HSVToColor(Math.round(alpha * 255), hsv));
                    canvas.drawCircle(cx + (float) (distance * Math.cos(angle)),
                            cy - (float) (distance * Math.sin(angle)), dotRadius, paint);
                }
            }
        }
    }
}
