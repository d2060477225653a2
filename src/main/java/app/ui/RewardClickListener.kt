/*
 * The item is captured when the listener is made and passed as is on each tap; with no
 * onPhotoClick set, taps do nothing.
 */
package app.ui

import android.view.View
import com.tools.edge.lighting.ledlight.models.PhotoModel

/**
 * A tap on a daily-reward row: hands the row's wallpaper and position to the adapter's
 * onPhotoClick.
 */
class RewardClickListener(val adapter: RewardsAdapter, val item: PhotoModel, val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onPhotoClick?.invoke(item, position)
    }
}
