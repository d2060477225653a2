/*
 * Draws a square directional pad and reports taps on its four arrow regions through a listener. On
 * the first draw it builds its paths from the view's width, then reuses them on every later frame.
 * Taps only report after enable is set to true. The hit regions depend on the width saved during
 * that first draw.
 */
package app.waterdrop.settings

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.tools.edge.lighting.ledlight.R

class ShapeControlView constructor(context: Context) : View(context) {

    /**
     * These paints draw the shadowed pad, the gradient center disc, and the solid arrows and
     * center dot.
     */
    private val maskPaint: Paint
    private val shadowPaint: Paint
    private val fillPaint: Paint

    /**
     * All four paths are created together on the first draw, so a null path means the geometry has
     * not been built yet.
     */
    var path: Path? = null
    var path2: Path? = null
    var path3: Path? = null
    var path4: Path? = null

    var shader: Shader? = null

    /**
     * angle is the inset of the pad from the view edge, and w is the width saved when the paths
     * were built.
     */
    var angle = 0f
    var w: Float = 0f

    var onControl: ControlListener? = null
    var enable: Boolean = false

    var mt = Matrix()

    init {
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.RED
            maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.INNER)
        }
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            setShadowLayer(20f, 0f, 0f, ContextCompat.getColor(context, R.color.color_74777F))
        }
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#7490D1")
        }
        // This call replaces the blur filter set above, so the mask paint ends up with a 10-pixel
        // inner blur.
        maskPaint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.INNER)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The geometry uses only width, so the view is treated as a square. Because the paths are
        // built only once, later size changes do not rebuild them.
        if (path == null) {
            path = Path()
            path2 = Path()
            path3 = Path()
            path4 = Path()
            w = width.toFloat()
            // Math.cos takes radians, and cos(45.0) is about 0.525. For a width of 400, this gives
            // 0.525 × 200 / 2, which is about 52.5.
            angle = (Math.cos(45.0) * width / 2).toFloat() / 2
            if (shader == null) {
                shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    width.toFloat(),
                    intArrayOf(
                        Color.parseColor("#7490D1"),
                        Color.parseColor("#74AFC9"),
                        Color.parseColor("#74D1C0")
                    ),
                    null,
                    Shader.TileMode.CLAMP
                ).apply {
                    // Here matrix is the view's own transform matrix, not the mt field.
                    setLocalMatrix(matrix)
                }
            }
            maskPaint.shader = shader
            // Builds a rounded square inset by angle on every side. It is drawn rotated 45 degrees
            // below.
            path?.addRoundRect(
                RectF(
                    angle,
                    angle,
                    width.toFloat() - angle, width.toFloat() - angle
                ),
                floatArrayOf(80f, 80f, 80f, 80f, 80f, 80f, 80f, 80f),
                Path.Direction.CW
            )
            // Gives the center disc a radius of a quarter of the width, and the inner dot a radius
            // of a tenth.
            path2?.addCircle(
                (width / 2).toFloat(),
                (width / 2).toFloat(), (width / 4).toFloat(),
                Path.Direction.CW
            )
            path3?.addCircle(
                (width / 2).toFloat(),
                (width / 2).toFloat(), (width / 10).toFloat(),
                Path.Direction.CW
            )
            // Builds four triangles pointing outward, in the order top, left, bottom, right. With
            // w = 400 and angle ≈ 52.5, the top tip sits at (200, 26.25) and its base runs from x
            // 182.5 to 217.5 at y 52.5.
            path4?.moveTo(w / 2f, angle / 2)
            path4?.lineTo(w / 2f + angle / 3, angle)
            path4?.lineTo(w / 2f - angle / 3, angle)

            path4?.moveTo(angle / 2, w / 2)
            path4?.lineTo(angle, w / 2 - angle / 3)
            path4?.lineTo(angle, w / 2 + angle / 3)

            path4?.moveTo(w / 2, w - angle / 2)
            path4?.lineTo(w / 2 - angle / 3, w - angle / 2 - angle / 2)
            path4?.lineTo(w / 2 + angle / 3, w - angle / 2 - angle / 2)

            path4?.moveTo(w - angle / 2, w / 2f)
            path4?.lineTo(w - angle, w / 2f - angle / 3)
            path4?.lineTo(w - angle, w / 2f + angle / 3)
        }


        // Only the pad shape is rotated. The save and restore calls keep the circles and arrows
        // unrotated.
        canvas.save()
        canvas.rotate(45f, (width / 2).toFloat(), (width / 2).toFloat())
        canvas.drawPath(path!!, shadowPaint)
        canvas.restore()
        canvas.drawPath(path2!!, maskPaint)
        canvas.drawPath(path3!!, fillPaint)
        canvas.drawPath(path4!!, fillPaint)
    }

    /**
     * The regions are bands one quarter of w thick. With w = 400, a top tap needs x between 100
     * and 300 and y below 100. Before the first draw, w is 0, so no region can match.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (enable) {
            // Taps on the top, right, bottom and left arrow regions
            if (event!!.getX() < 3 * w / 4 && event.getX() > w / 4 && event.getY() < w / 4) {
                onControl?.onTopTap()
            } else if (event.getX() <= w && event.getX() > 3 * w / 4 && event.getY() < 3 * w / 4 && event.getY() > w / 4) {
                // The right band includes x equal to w. The left band below has no lower bound on
                // x.
                onControl?.onRightTap()
            } else if (event.getX() < 3 * w / 4 && event.getX() > w / 4 && event.getY() > 3 * w / 4) {
                onControl?.onBottomTap()
            } else if (event.getX() < w / 4 && event.getY() < 3 * w / 4 && event.getY() > w / 4) {
                onControl?.onLeftTap()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Receives one call for each tap that lands on an arrow region.
     */
    interface ControlListener {
        fun onTopTap()

        fun onRightTap()

        fun onBottomTap()

        fun onLeftTap()

    }
}
