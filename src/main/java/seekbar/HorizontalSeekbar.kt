/*
 * Draws a horizontal slider and maps touches to a position from 0 to 100. moveTo turns a touch x
 * into a position on the span between the thumb centre's two end points, and onDraw maps position
 * back onto that span. Only touch-driven changes reach the listener.
 */
package seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

/**
 * A 0..100 slider: a track, the filled part up to the thumb, and the thumb. Dragging reports each
 * new position to the listener; letting go asks the listener to save.
 */
class HorizontalSeekbar(context: Context) : View(context) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D9D9D9") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#7490D1") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#7490D1")
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    private var listener: OnProgressChangeListener? = null
    private var enableSeekbar = true

    /** Between 0 and 100; setting it only moves the thumb, nothing is reported. */
    var position: Int = 0
        set(value) {
            // Out-of-range input is clamped, e.g. 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        this.listener = listener
    }

    fun setEnableSeekbar(enable: Boolean) {
        enableSeekbar = enable
        alpha = if (enable) 1f else 0.4f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Preferred height is 32 dp, e.g. 64 px at density 2; resolveSize lets an exact spec, or a
        // smaller at-most spec, win.
        val height = (resources.displayMetrics.density * 32).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    private val thumbRadius get() = height / 3f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val start = thumbRadius
        val end = width - thumbRadius
        // Example: width 300 and height 60 give radius 20 and span 260, so position 50 draws the
        // thumb at x 150.
        val x = start + (end - start) * position / 100f
        val half = height / 10f
        canvas.drawRoundRect(start, centerY - half, end, centerY + half, half, half, trackPaint)
        canvas.drawRoundRect(start, centerY - half, x, centerY + half, half, half, progressPaint)
        canvas.drawCircle(x, centerY, thumbRadius, thumbPaint)
        canvas.drawCircle(x, centerY, thumbRadius, thumbBorderPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableSeekbar) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
            }

            MotionEvent.ACTION_UP -> {
                moveTo(event.x)
                listener?.saveData()
            }

            // A cancelled gesture saves without moving the thumb to the last x.
            MotionEvent.ACTION_CANCEL -> listener?.saveData()
        }
        return true
    }

    private fun moveTo(x: Float) {
        val start = thumbRadius
        val span = width - 2 * thumbRadius
        // Before layout the width is 0 and span is negative; returning avoids dividing by a
        // non-positive span.
        if (span <= 0) return
        // Inverse of onDraw: with span 260, x 150 gives (150-20)*100/260 = 50; touches past either
        // end clamp to 0 or 100.
        val newPosition = ((x - start) * 100 / span).toInt().coerceIn(0, 100)
        // Moves that stay within the same percent do not call the listener.
        if (newPosition != position) {
            position = newPosition
            listener?.onProgressChanged(this, newPosition)
        }
    }
}
