// Stand-in for the QuadFlask colour picker's AbsCustomSlider (com.flask.colorpicker.slider):
// a horizontal bar whose handle a touch moves between 0 and 1.
package colorslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import colorbuilder.ColorWheelView;

public abstract class SliderView extends View {
    protected final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ColorWheelView colorPicker;
    protected int color = Color.WHITE;
    protected float value = 1f;
    protected boolean showBorder;

    protected SliderView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setColor(Color.DKGRAY);
        handlePaint.setColor(Color.WHITE);
    }

    public void setColorPicker(ColorWheelView colorPicker) {
        this.colorPicker = colorPicker;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    /** Where the handle sits for this colour. */
    protected abstract float valueOf(int color);

    /** The bar's paint for the current colour. */
    protected abstract void prepareBar(Paint paint, float width);

    /** Tells the colour picker the new value. */
    protected abstract void onValueChanged(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = getHeight() / 2f;
        float width = getWidth() - getHeight();
        prepareBar(barPaint, width);
        canvas.drawRect(half, half / 2f, half + width, half * 1.5f, barPaint);
        if (showBorder) {
            canvas.drawRect(half, half / 2f, half + width, half * 1.5f, borderPaint);
        }
        canvas.drawCircle(half + value * width, half, half * 0.8f, handlePaint);
        canvas.drawCircle(half + value * width, half, half * 0.8f, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = getWidth() - getHeight();
            if (width > 0) {
                value = Math.max(0f, Math.min(1f, (event.getX() - getHeight() / 2f) / width));
                invalidate();
                // In this stub only lifting the finger reaches the colour picker, while
                // QuadFlask's AbsCustomSlider calls onValueChanged at every down and move as well,
                // so the wheel follows the drag.
                if (action == MotionEvent.ACTION_UP) {
                    onValueChanged(value);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
