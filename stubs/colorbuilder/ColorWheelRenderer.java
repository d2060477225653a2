// Stand-in for the QuadFlask colour picker's ColorWheelRenderer (com.flask.colorpicker.renderer):
// paints the wheel of colours the user picks from.
package colorbuilder;

import android.graphics.Canvas;

public interface ColorWheelRenderer {
    /** Paints the wheel centred on (cx, cy) with the given radius at this lightness and alpha. */
    void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness, float alpha);
}
