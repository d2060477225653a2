/*
 * Draws an animated border outline whose stroke is filled by a rotating linear gradient, either as
 * a plain stroke or as copies of an icon path stamped along the outline. The constructor loads the
 * style, colors, icon and drop offsets from PreferenceStore and starts an animator whose every
 * frame turns the gradient's local matrix and invalidates. onDraw reads the stored border mode on
 * each frame, rebuilds borderPath and dropPath for it, then strokes or stamps them. The build
 * methods write into paths that initPaths creates, and onDraw calls initPaths whenever borderPath
 * is null, which updateAll uses to force a rebuild at the current size.
 */
package app.waterdrop.settings;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;

import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.models.PhotoModel;

import androidx.core.graphics.PathParser;
import log.Logger;
import model.BorderStyle;
import app.media2.PreferenceStore;
import app.media2.UiUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SpeedGradientBorderView extends View {
   public Paint strokePaint;
    public Path borderPath, dropPath;

    public int viewWidth, viewHeight;
    /**
     * Distance of the outline from each view edge; the constructor and setMyItem replace the 24
     * default with a quarter of the border width.
     */
    public float inset = 24;

    public int[] gradientColors;
    public Matrix rotationMatrix;

    public Paint fillPaint;
    /**
     * Gradient angle in degrees, advanced by speed on every animation frame and wrapped to 0 once
     * past 359.
     */
    public float rotation = 0;

    public ValueAnimator spinAnimator;
    public LinearGradient gradientShader;
    public int speed = 1;

    /**
     * Drop shape position in pixels, loaded from the st3Left and st3Down keys and also changed
     * through the setSt3 setters.
     */
    public int leftOffset;
    public int downOffset;


    /**
     * These grow the drop rectangle outward on both sides of each axis, so a value of 10 widens it
     * by 20.
     */
    public float sizeWidth = 0;
    public float sizeHeight = 0;
    public PreferenceStore prefs = UiUtilsKt.prefs;


    public SpeedGradientBorderView(Context context) {
        super(context);
        // The fill paint keeps the stroke width derived from the initial inset
        float defaultInset = inset;

        BitmapFactory.decodeResource(getResources(), R.drawable.avatar_default);
        strokePaint = new Paint();
        colors = new ArrayList<>();
        borderItem = prefs.getItems();
        // The assignment inside the call replaces the pathData field default with the stored
        // icon's path data before it is parsed.
        iconPath = PathParser.createPathFromPathData(pathData = prefs.getIconModel().pathData);
        selectBorderIcon = prefs.getBoolean("IS_SELECT_BORDER_ICON");
        // For a border width of 24 the outline sits 6 px inside each edge.
        inset = borderItem.borderWidth / 4f;
        speed = borderItem.speed;
        loadPositionConfig();
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(borderItem.borderWidth);

        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint();
        fillPaint.setColor(Color.RED);
        fillPaint.setStyle(Paint.Style.FILL);
        // The fill width comes from the 24 default, 24 / 2 = 12, whatever the stored border width.
        fillPaint.setStrokeWidth(defaultInset / 2);

        fillPaint.setStrokeJoin(Paint.Join.MITER);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        rotationMatrix = new Matrix();

        colors = prefs.getColorList();

        // With no stored colors three default strings are used.
        if (colors.isEmpty()) {
            colors.add("#04FB49");
            colors.add("#FFC700");
            colors.add("#FF493E");
        }
        // This runs before layout, when viewWidth and viewHeight are 0, so the gradient spans
        // nothing until initPaths rebuilds it at the real size.
        setListColor(colors);
        startSpinAnimation();
    }

   /**
    * Shape stamped along the outline when selectBorderIcon is true, drawn with fillPaint.
    */
   public Path iconPath;

    public final Matrix pathMatrix = new Matrix();
    /**
     * Only its right edge, 80, is used: the spacing in pixels between stamped icons.
     */
    public final RectF segmentRect = new RectF(0, 0, 80, 80);
    public BorderStyle borderItem;
    public Boolean selectBorderIcon;
    /**
     * Replaced in the constructor by the stored icon path data; getPathIconString returns the
     * current value.
     */
    public String pathData =
            "M11 0C4.95 0 0 4.95 0 11s4.95 11 11 11 11-4.95 11-11S17.05 " +
                    "0 11 0Z";

    /**
     * Stamps iconPath repeatedly along path, placing and rotating each copy by the outline's
     * position and tangent at that distance.
     */
    public final void drawAlongPath(Canvas canvas, Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();

        float distance = 0f;

        while (distance < pathLength) {
            // getMatrix overwrites pathMatrix at each step, so the preScale below never
            // accumulates across icons.
            pathMeasure.getMatrix(distance, pathMatrix, PathMeasure.POSITION_MATRIX_FLAG | PathMeasure.TANGENT_MATRIX_FLAG);


            canvas.save();
            Log.d("viewGradient", "drawBitmapAlongPath: " + borderItem.borderWidth);
            // Icon size grows with border width: width 25 gives 25/100*4+1 = 2, twice the icon's
            // own units.
            float scale = borderItem.borderWidth / 100f * 4f + 1f;

            pathMatrix.preScale(scale, scale);
            canvas.concat(pathMatrix);

            canvas.drawPath(iconPath, fillPaint);

            // save and restore keep each icon's transform out of the next icon and of later
            // drawing.
            canvas.restore();



            // A 1000 px outline gets icons at 0, 80, ... 960, thirteen in all; an empty path gets
            // none.
            distance += segmentRect.right;
        }
    }

    /**
     * Fills borderPath with a rounded rectangle inset on all sides; it writes into the existing
     * path, so initPaths must have created it.
     */
    public final void buildBorderPath() {

        if (borderItem == null) {
            borderItem = new BorderStyle();
        }

        if (borderPath != null) {
            borderPath.reset();
        }
        RectF rect = new RectF(inset, inset, viewWidth - inset, viewHeight - inset);

        // Radii are x and y pairs per corner, clockwise from top-left, so radiusTop rounds both
        // top corners and radiusBottom both bottom ones.
        float[] radii = new float[]{borderItem.radiusTop, borderItem.radiusTop, borderItem.radiusTop, borderItem.radiusTop, borderItem.radiusBottom, borderItem.radiusBottom, borderItem.radiusBottom, borderItem.radiusBottom};
        borderPath.addRoundRect(rect, radii, Path.Direction.CW);
    }

    /**
     * Each read passes 1 alongside its key; st3Left and st3Down are also written by the setters
     * below.
     */
    public final void loadPositionConfig() {
        leftOffset = this.prefs.getInt(1, "st3Left");
        downOffset = this.prefs.getInt(1, "st3Down");
        sizeWidth = this.prefs.getInt(1, "st3SizeW");
        sizeHeight = this.prefs.getInt(1, "st3SizeH");

    }


    /**
     * Captures the laid-out size, creates fresh empty paths, and rebuilds the gradient along the
     * diagonal from (0,0) to (width,height) on both paints.
     */
    public final void initPaths() {
        viewWidth = getWidth();
        viewHeight = getHeight();
        borderPath = new Path();
        dropPath = new Path();

        if (gradientColors.length == 0) {
            gradientColors = new int[]{Color.BLACK, Color.YELLOW, Color.RED};
        }

        gradientShader = new LinearGradient(0, 0, viewWidth, viewHeight, gradientColors, null, Shader.TileMode.REPEAT);
        strokePaint.setShader(gradientShader);
        fillPaint.setShader(gradientShader);
    }

    /**
     * The path is re-parsed only when icons are selected; otherwise the previous iconPath stays,
     * unused by onDraw.
     */
    public final void refreshPathIcon() {
        pathData = prefs.getIconModel().pathData;
        selectBorderIcon = prefs.getBoolean("IS_SELECT_BORDER_ICON");


        if (!selectBorderIcon) {
            invalidate();
            return;
        }
        iconPath = PathParser.createPathFromPathData(pathData);
        invalidate();
    }

    /**
     * Reapplies colors from model, or from the stored list when model is null, then the drop
     * position, border style, speed and icon from the preference store.
     */
    public final void updateAll(PhotoModel model) {
        try {
            if (model != null) {
                setListColor(Arrays.asList(model.getListColor()));

            } else {
                setListColor(this.prefs.getColorList());
            }

            loadPositionConfig();
            BorderStyle myBorderStyle = this.prefs.getItems();
            setMyItem(myBorderStyle);
            // Nulling borderPath makes the next onDraw call initPaths, recreating both paths and
            // the gradient at the current size and colors.
            borderPath = null;
            // startSpinAnimation creates a new animator, so the old one is cancelled first;
            // otherwise both would keep advancing rotation.
            spinAnimator.cancel();
            speed = borderItem.speed;
            refreshPathIcon();
            startSpinAnimation();
        } catch (Exception e) {
            Logger.Dispatcher dispatcher = Logger.dispatcher;
            // Tag the next log entry on every sink
            for (Logger.Sink sink : Logger.sinks) {
                sink.tag.set("viewGradient");
            }
            dispatcher.log("UpdateAll: %s", e.getMessage());
        }
    }

    public ArrayList<String> colors;


    /**
     * The animator's values are never read; it serves only as an endless frame tick, each repeat
     * lasting 100 ms.
     */
    public final void startSpinAnimation() {
        rotation = 0;

        spinAnimator = ValueAnimator.ofFloat(0f, 1f, -1f, 0f, 1f);
        spinAnimator.setDuration(100);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.addUpdateListener(animation -> {
            if (gradientShader == null || rotationMatrix == null) return;
            // Rotation advances per frame, not per unit of time: with speed 5 the angle goes 355,
            // then 360, which exceeds 359 and resets to 0.
            rotation += this.speed;
            if (rotation > 359) rotation = 0;
            try {
                // Turning the gradient about the view centre makes the colors travel around the
                // outline.
                rotationMatrix.setRotate(rotation, viewWidth / 2f, viewHeight / 2f);
                gradientShader.setLocalMatrix(rotationMatrix);
            } catch (Exception e) {
                Log.d("viewGradient", "onAnimationUpdate: ");
            }
            invalidate();
        });
        spinAnimator.start();
    }

    /** The animator runs only while the view is in a window, or never was in one. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After cancel, isStarted is false, so a reattached view restarts the same animator;
        // rotation keeps its last value because only startSpinAnimation resets it.
        if (!spinAnimator.isStarted()) spinAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the per-frame invalidate calls while the view is out of its window.
        spinAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * A missing style yields a fresh default BorderStyle that is not stored in borderItem.
     */
    public BorderStyle getMyItem() {
        BorderStyle currentItem = borderItem;

        if (currentItem == null) {
            currentItem = new BorderStyle();
        }
        return currentItem;
    }

    public String getPathIconString() {
        return pathData;
    }

    /**
     * Builds the drop shape as a rounded rectangle whose base side is width/5, shifted by the
     * stored offsets and grown by the size values.
     */
    public final void buildDropPath() {
        if (dropPath == null) {
            initPaths();
        }

        dropPath.reset();
        // This width stays on strokePaint, so the border outline is also stroked at half width
        // until setMyItem restores it.
        strokePaint.setStrokeWidth(borderItem.borderWidth / 2f);
        // For width 1080, offsets (378, 0) and sizes 0, the base is 216 and the rect is (388, 10,
        // 594, 216), 206 px square.
        RectF rect = new RectF(leftOffset + 10 - sizeWidth, downOffset + 10 - sizeHeight, (viewWidth / 5f) + leftOffset + sizeWidth, (viewWidth / 5f) + downOffset + sizeHeight);
        float[] radii = new float[]{viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f, viewWidth / 5f};
        dropPath.addRoundRect(rect, radii, Path.Direction.CW);
    }

    /**
     * Rebuilds the outline for the stored mode on every frame, then strokes both paths or stamps
     * icons along them.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
          // A null borderPath marks the first draw or a rebuild requested by updateAll.
          if (borderPath == null) {
            initPaths();
        }
        float right;
        float bottom;
        // Mode 0 is a plain rounded border; 1 and 4 cut a shape into the top edge; 2 adds a
        // separate drop shape; 3 cuts a drop-shaped notch; any other value leaves both paths as
        // they were.
        int positionView = this.prefs.getInt(0, "POSITION_VIEW_SCREEN_BORDER");

        if (positionView == 0) {
            dropPath.reset();
            buildBorderPath();

        } else if (positionView == 1 || positionView == 4) {

            // Emptying dropPath means drawing it adds nothing in this mode.
            dropPath.reset();
            borderPath.reset();

            if (borderItem == null) {
                borderItem = new BorderStyle();
            }
            right = viewWidth - inset;
            bottom = viewHeight - inset;
            // rx and ry are corner diameters: twice radiusTop for the top corners and twice
            // radiusBottom for the bottom ones.
            float rx = borderItem.radiusTop * 2;
            float ry = borderItem.radiusBottom * 2;
            float sizeCutTriangle = borderItem.notchWidth - 100f;
            float sizeCutTriangle2 = borderItem.notchHeight - 100f;
            float cornerRadius = borderItem.notchRadius;
            // The outline runs clockwise from the top right; each arcTo first adds a straight line
            // from the current point to the arc's start, and these lines form the straight sides.
            borderPath.moveTo(right - rx, inset);

            RectF topRight = new RectF(
                    right - rx, inset,
                    right, inset + rx);
            borderPath.arcTo(topRight, -90, 90);
            RectF bottomRight = new RectF(
                    right - ry, bottom - ry,
                    right, bottom);
            borderPath.arcTo(bottomRight, 0, 90);

            RectF bottomLeft = new RectF(
                    inset, bottom - ry,
                    inset + ry, bottom);
            borderPath.arcTo(bottomLeft, 90, 90);

            RectF topLeft = new RectF(
                    inset, inset,
                    inset + rx, inset + rx);
            borderPath.arcTo(topLeft, 180, 90);


            if (this.prefs.getInt(0, "POSITION_VIEW_SCREEN_BORDER") == 4) {
                // Cut depth is notchHeight - 100, raised to at least notchRadius; the cut's width
                // is notchWidth - 100.
                float sizeInsertTriangle = sizeCutTriangle2;
                float minNotch = cornerRadius;

                if (sizeInsertTriangle < minNotch) {
                    sizeInsertTriangle = minNotch; // Đây là chiều cao của hình tam giác 2
                }

                // The cut is centred on right/2: with inset 6 on a 1080 view, right is 1074, and
                // notchWidth 180 gives a width of 80 whose left wall is at 497.
                float triangleOneCenterX = (right - sizeCutTriangle) / 2;

                // A notchRadius fillet turns from the top edge down into the cut.
                borderPath.arcTo(new RectF(triangleOneCenterX - cornerRadius, inset,
                        triangleOneCenterX, inset + cornerRadius), -90, 90);

                // Sweeping -180 from 180° passes through 90°, the bottom, so this is the lower
                // half of a circle as wide as the cut, with its top at the cut depth.
                borderPath.arcTo(new RectF(triangleOneCenterX, sizeInsertTriangle + inset,
                        (right + sizeCutTriangle) / 2, sizeCutTriangle + (sizeInsertTriangle + inset)), -180, -180);

                // Mirror fillet from the cut's right wall back up to the top edge.
                borderPath.arcTo(new RectF((right + sizeCutTriangle) / 2, inset,
                        (right + sizeCutTriangle) / 2 + cornerRadius, inset + cornerRadius), -180, 90);


            } else {

                float sizeCutSide = borderItem.notchWidth;
                // The factor (√2-1)·s makes the middle circle meet the first arc exactly: for s
                // 100 the first arc ends 14.64 px left of centre and 14.64 below the edge, and a
                // circle of diameter 41.42 has its 135° point at the same place.
                float curveHeight = (float) ((Math.sqrt(2) - 1) * (sizeCutSide));
                borderPath.arcTo(new RectF((viewWidth / 2f) - sizeCutSide, this.inset, viewWidth / 2f, sizeCutSide + this.inset), -90f, 45f);
                // Sweeps -90 from 135° through the bottom, so the middle dips curveHeight/2 below
                // the top edge.
                borderPath.arcTo(new RectF(((float) viewWidth - curveHeight) / 2f, (-curveHeight / 2f) + this.inset, (viewWidth + curveHeight) / 2f, (curveHeight / 2f) + this.inset), 135f, -90f);
                borderPath.arcTo(new RectF(viewWidth / 2f, this.inset, (viewWidth / 2f) + sizeCutSide, sizeCutSide + this.inset), -135f, 45f);

            }
            // The closing line returns to the starting point of the outline.
            borderPath.lineTo(right - rx, inset); // Đóng đường khép kín

        } else {
            if (positionView != 2) {
                if (positionView == 3) {
                    dropPath.reset();
                    borderPath.reset();

                    if (borderItem == null) {
                        borderItem = new BorderStyle();
                    }
                    right = viewWidth - inset;
                    bottom = viewHeight - inset;
                    // Top corner diameter is twice radiusTop, bottom corner diameter twice
                    // radiusBottom.
                    float notchDepth = borderItem.radiusTop * 2;
                    float rx = borderItem.radiusBottom * 2;
                    borderPath.moveTo(right - notchDepth, inset);

                    RectF topRight = new RectF(right - notchDepth, inset, right, inset + notchDepth);
                    borderPath.arcTo(topRight, -90, 90);
                    RectF bottomRight = new RectF(right - rx, bottom - rx, right, bottom);
                    borderPath.arcTo(bottomRight, 0, 90);
                    RectF bottomLeft = new RectF(inset, bottom - rx, inset + rx, bottom);
                    borderPath.arcTo(bottomLeft, 90, 90);
                    RectF topLeft = new RectF(inset, inset, inset + notchDepth, inset + notchDepth);
                    borderPath.arcTo(topLeft, 180, 90);

                    float topWidth = borderItem.dropTopWidth;
                    float notchD = borderItem.dropTopRadius;
                    float bottomWidth = borderItem.dropBottomWidth;
                    float sizeCutTriangle = borderItem.dropBottomRadius;
                    float sizeInsertTriangle = borderItem.dropHeight;
                    // The clamps keep the shape drawable: height at least both radii together,
                    // bottom width at least the bottom diameter, top width at least the bottom
                    // width.
                    float minHeight = notchD + sizeCutTriangle;

                    if (sizeInsertTriangle < minHeight) {
                        sizeInsertTriangle = minHeight; // Đây là chiều cao của hình tam giác 2
                    }
                    float bottomDiameter = sizeCutTriangle * 2;
                    if (bottomWidth < bottomDiameter) {
                        bottomWidth = bottomDiameter;
                    }
                    if (topWidth < bottomWidth) {
                        topWidth = bottomWidth;
                    }

                    // alpha is the side wall's angle from horizontal: top 200, bottom 100 and
                    // height 50 give atan(100/100) = 45°; equal widths with a positive height
                    // divide by zero, giving infinity and so 90°.
                    float alpha = (float) Math.toDegrees(Math.atan(sizeInsertTriangle * 2 / (topWidth - bottomWidth)));

                    double halfAlpha = alpha / 2;
                    // A fillet of radius r on a wall turned by alpha touches it r·tan(alpha/2)
                    // from the corner point; at 45° and r 20 that is 8.28 px, the shift applied to
                    // the arc centres.
                    float cutTriangleW = (float) (notchD * Math.tan(Math.toRadians(halfAlpha)));
                    float cutTriangleH = (float) (Math.tan(Math.toRadians(halfAlpha)) * sizeCutTriangle);

                    float topShapeCenterX = (right - topWidth) / 2 - cutTriangleW;
                    float topDiameter = notchD * 2;
                    // Top-left fillet: turns from the top edge down onto the wall by alpha
                    // degrees.
                    borderPath.arcTo(new RectF(topShapeCenterX - notchD + inset, inset,
                            topShapeCenterX + notchD + inset, inset + topDiameter), -90, alpha);

                    float startX = (right - bottomWidth) / 2 + cutTriangleH;
                    float bottomY = sizeInsertTriangle + inset;
                    // Each bottom arc sweeps -alpha, turning one wall onto the flat bottom of the
                    // drop.
                    borderPath.arcTo(new RectF(startX - sizeCutTriangle + inset, bottomY - bottomDiameter,
                            startX + sizeCutTriangle + inset, bottomY), alpha + 90, -alpha);

                    float startX2 = (bottomWidth + right) / 2 - cutTriangleH;
                    borderPath.arcTo(new RectF(startX2 - sizeCutTriangle, bottomY - bottomDiameter,
                            startX2 + sizeCutTriangle, bottomY), 90, -alpha);

                    float endX = (right + topWidth) / 2 + cutTriangleW;
                    // Top-right fillet, starting at -90-alpha and sweeping back up to the top
                    // edge.
                    borderPath.arcTo(new RectF(endX - notchD, inset,
                            endX + notchD, inset + topDiameter), -90 - alpha, alpha);

                    borderPath.lineTo(right - notchDepth, inset); // Đóng đường khép kín
                }
            } else {
                // This is the only mode in which onDraw builds the drop shape.
                buildBorderPath();
                buildDropPath();
            }
        } if (!selectBorderIcon) {
            // Modes 0, 1, 3 and 4 have just reset dropPath, so only the border shows in them.
            canvas.drawPath(dropPath, strokePaint);
            canvas.drawPath(borderPath, strokePaint);

        } else {
            // Icons replace the stroke; an empty dropPath produces no icons.
            drawAlongPath(canvas, borderPath);
            drawAlongPath(canvas, dropPath);
        }
    }

    /**
     * Turns color strings into the gradient's colors: an empty list gives red, yellow and green,
     * and a single color is repeated three times because LinearGradient's color-array form needs
     * at least two. Any entry that fails to parse becomes red.
     */
    public void setListColor(List<String> colorArrayList) {
        if (colorArrayList.isEmpty()) {

            gradientColors = new int[]{Color.RED, Color.YELLOW, Color.GREEN};
        } else if (colorArrayList.size() == 1) {
            try {
                gradientColors = new int[]{
                        Color.parseColor(colorArrayList.get(0)),
                        Color.parseColor(colorArrayList.get(0)),
                        Color.parseColor(colorArrayList.get(0))
                };
            } catch (Exception e) {
                gradientColors = new int[]{
                        Color.RED, Color.RED, Color.RED};
            }
        } else {
            gradientColors = new int[colorArrayList.size()];
            for (int i = 0; i < colorArrayList.size(); i++) {
                try {
                    gradientColors[i] = Color.parseColor(colorArrayList.get(i));
                } catch (Exception e) {
                    gradientColors[i] = Color.RED;  // Mặc định màu đỏ nếu lỗi
                }
            }
        }
        // Uses the size from the last initPaths, 0 by 0 before the first draw; the animator
        // rotates the new shader from its next frame because it reads the field.
        gradientShader = new LinearGradient(
                0, 0, viewWidth, viewHeight,
                gradientColors,
                null,
                Shader.TileMode.REPEAT
        );

        strokePaint.setShader(gradientShader);
        fillPaint.setShader(gradientShader);


        invalidate();
    }

    /**
     * item must not be null. The new speed applies from the next frame. The stroke goes back to
     * the full border width, and the inset follows it, as in the constructor.
     */
    public void setMyItem(BorderStyle item) {
        borderItem = item;
        speed = item.speed;
        inset = item.borderWidth / 4f;

        if (strokePaint != null) {
            strokePaint.setStrokeWidth(item.borderWidth);
        }
        invalidate();
    }

    /**
     * The animator reads speed on every frame, so the change applies from the next tick.
     */
    public void setSpeedGradient(int speed) {
        this.speed = speed;
    }

    /**
     * Persists the offset and rebuilds the drop shape, which also halves the stroke width through
     * buildDropPath.
     */
    public void setSt3Left(int value) {
        leftOffset = value;
        prefs.setInt(value, "st3Left");
        buildDropPath();
        invalidate();
    }

    public void setSt3Down(int value) {
        downOffset = value;
        prefs.setInt(value, "st3Down");
        buildDropPath();
        invalidate();
    }

    /**
     * Unlike the left and down setters this one does not persist, so loadPositionConfig would
     * bring back the stored size.
     */
    public void setSt3SizeW(float value) {
        sizeWidth = value;
        buildDropPath();
        invalidate();
    }

    public void setSt3SizeH(float value) {
        sizeHeight = value;
        buildDropPath();
        invalidate();
    }
}
