/*
 * The stored flag and the in-memory item are both updated before the row is redrawn. The colour
 * save comes before its broadcast, and the wallpaper is applied last.
 */
package app.ui.edge

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.media2.prefs
import com.tools.edge.lighting.ledlight.models.PhotoModel

/**
 * The reward item is earned (or was earlier): it stays unlocked, its colours become the border's,
 * and its wallpaper is applied.
 */
internal class RewardedApplyAction(val photoModel: PhotoModel, val fragment: EdgeLightingFragment, val position: Int) : () -> Unit {
    override fun invoke() {
        val rewardsTheme = prefs.rewardsTheme
        // Writes back only when the flag at position was true, and a position outside the array
        // leaves prefs alone. For example, [true, false, true] at position 2 becomes [true, false,
        // false].
        if (position in rewardsTheme.indices && rewardsTheme[position]) {
            rewardsTheme[position] = false
            prefs.rewardsTheme = rewardsTheme
        }
        photoModel.isReward = false
        fragment.dailyRewardsAdapter.notifyItemChanged(position)
        // An item with no listColor keeps the current border colours and sends no broadcast.
        photoModel.listColor?.let {
            prefs.setColorList(ArrayList(it.asList()))
            LocalBroadcastManager.getInstance(fragment.requireContext())
                .sendBroadcast(Intent("ACTION_UPDATE_LIST_COLOR"))
        }
        EdgeLightingFragment.applyPhotoModel(fragment, photoModel)
    }
}
