/*
 * Lets a single scrollable child sit inside a ViewPager2. Drags along the pager's axis go to the
 * child while it can still scroll that way, and to the pager once it cannot. On a down event it
 * blocks ancestors from intercepting. On each move past the touch slop it either keeps or lifts
 * that block. The down coordinates are kept in fields so each move is measured from the last down.
 */
package com.tools.edge.lighting.ledlight.ui.component.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var downX = 0f
    var downY = 0f

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Negates the sign of the drag to get a scroll direction, so a leftward or upward drag
     * (negative delta) asks whether the child can scroll toward its end (direction 1); axis 0 is
     * horizontal and 1 vertical, matching the ViewPager2 orientation values.
     */
    fun canScroll(delta: Float, axis: Int): Boolean {
        val direction = -delta.sign.toInt()
        return when (axis) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val parentViewPager = this.parentViewPager ?: return super.onInterceptTouchEvent(ev)
        val orientation = parentViewPager.orientation

        // A child that cannot scroll either way never blocks the pager.
        if (!canScroll(-1f, orientation) && !canScroll(1f, orientation)) {
            return super.onInterceptTouchEvent(ev)
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            // This request travels up the parent chain, so the pager cannot take the gesture until
            // a move decides.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - downX
            val dy = ev.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's own axis counts only half
            val scaledDx = abs(dx) * if (isVpHorizontal) 0.5f else 1f
            val scaledDy = abs(dy) * if (isVpHorizontal) 1f else 0.5f

            // While both scaled distances stay within the slop, no decision is made and the block
            // from the down event stays.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the gesture runs across the pager's axis, which hands it back to
                // ancestors; for example, with a vertical pager, dx 60 and dy 10 give scaledDx 60
                // and scaledDy 5.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    if (canScroll(if (isVpHorizontal) dx else dy, orientation)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private val parentViewPager: ViewPager2?
        get() {
            // Climbs the parents until a ViewPager2 is found or a parent is not a View; gives null
            // when no pager encloses this host.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                val parent = v.parent
                v = if (parent is View) parent else null
            }
            return v as? ViewPager2
        }
}
