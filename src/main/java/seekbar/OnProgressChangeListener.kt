/*
 * Implemented by the seekbar's owner; progress arrives already clamped to 0..100.
 */
package seekbar

import android.view.View

/**
 * Told by HorizontalSeekbar of each new position while the thumb is dragged, and once when it is
 * let go, so the value can be kept.
 */
interface OnProgressChangeListener {
    fun onProgressChanged(view: View?, progress: Int)

    fun saveData()
}
