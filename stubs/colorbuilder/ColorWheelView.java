// Stand-in for the QuadFlask colour picker's ColorPickerView (com.flask.colorpicker): the colour
// wheel. A touch picks hue (angle) and saturation (distance from the centre); the lightness and
// alpha sliders set the rest.
package colorbuilder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import colorslider.AlphaSliderView;
import colorslider.LightnessSliderView;
import i6.d_2;

public class ColorWheelView extends View {

    private final ArrayList<d_2> colorChangedListeners = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorWheelRenderer renderer = WheelRendererFactory.getRenderer(WheelRendererFactory.CIRCLE);
    private LightnessSliderView lightnessSlider;
    private AlphaSliderView alphaSlider;
    private Integer[] initialColors = new Integer[]{null, null, null, null, null};
    private int colorSelection = 0;
    private int density = 10;
    private boolean showBorder;

    private float hue;
    private float saturation;
    private float lightness = 1f;
    private float alpha = 1f;

    public ColorWheelView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setColor(Color.DKGRAY);
    }

    public ArrayList<d_2> getColorChangedListeners() {
        return colorChangedListeners;
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public Integer[] getInitialColors() {
        return initialColors;
    }

    public void setInitialColors(Integer[] initialColors) {
        this.initialColors = initialColors;
    }

    public int getColorSelection() {
        return colorSelection;
    }

    public void setColorSelection(int colorSelection) {
        this.colorSelection = colorSelection;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(LightnessSliderView lightnessSlider) {
        this.lightnessSlider = lightnessSlider;
        lightnessSlider.setColorPicker(this);
        lightnessSlider.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSliderView alphaSlider) {
        this.alphaSlider = alphaSlider;
        alphaSlider.setColorPicker(this);
        alphaSlider.setColor(getSelectedColor());
    }

    /** Shows color; with notify the listeners are told as after a touch. */
    public void setColor(int color, boolean notify) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        alpha = Color.alpha(color) / 255f;
        if (colorSelection >= 0 && colorSelection < initialColors.length) {
            initialColors[colorSelection] = color;
        }
        updateSliders();
        invalidate();
        if (notify) {
            notifyListeners();
        }
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{hue, saturation, lightness});
    }

    /** The initial colours with the slot being edited replaced by the selected colour. */
    public Integer[] getAllColors() {
        Integer[] colors = initialColors.clone();
        if (colorSelection >= 0 && colorSelection < colors.length) {
            colors[colorSelection] = getSelectedColor();
        }
        return colors;
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        if (alphaSlider != null) {
            alphaSlider.setColor(getSelectedColor());
        }
        invalidate();
        notifyListeners();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        invalidate();
        notifyListeners();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = Math.min(width, height == 0 ? width : height);
        }
        setMeasuredDimension(width, height);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - 4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        if (radius <= 0) {
            return;
        }
        renderer.draw(canvas, cx, cy, radius, density, lightness, alpha);
        if (showBorder) {
            canvas.drawCircle(cx, cy, radius, borderPaint);
        }
        // The selected point.
        double angle = Math.toRadians(hue);
        float distance = saturation * radius;
        canvas.drawCircle(cx + (float) (distance * Math.cos(angle)), cy - (float) (distance * Math.sin(angle)),
                radius / density / 1.5f, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pick(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                pick(event.getX(), event.getY());
                notifyListeners();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Hue from the angle around the centre, saturation from the distance (clamped to the rim). */
    public void pick(float x, float y) {
        // Any point of the disc is kept as picked here, while QuadFlask's ColorPickerView snaps a
        // touch to the nearest circle the renderer painted.
        float radius = radius();
        if (radius <= 0) {
            return;
        }
        float dx = x - getWidth() / 2f;
        float dy = getHeight() / 2f - y;
        float degrees = (float) Math.toDegrees(Math.atan2(dy, dx));
        hue = degrees < 0 ? degrees + 360f : degrees;
        saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        updateSliders();
        invalidate();
    }

    private void updateSliders() {
        if (lightnessSlider != null) {
            lightnessSlider.setColor(getSelectedColor());
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(getSelectedColor());
        }
    }

    private void notifyListeners() {
        int color = getSelectedColor();
        for (d_2 listener : colorChangedListeners) {
            listener.a(color);
        }
    }
}
