/*
 * Runs when the adapter reports a palette tap with that palette's colours and position.
 */
package app.ui.edge

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * A tap on a preset palette: it is marked, saved as the border colours and announced, as a tap on
 * the starting grid is.
 */
class PresetPaletteClickListener(val fragment: EdgeLightingFragment) : (Array<String>, Int) -> Unit {
    override fun invoke(colors: Array<String>, position: Int) {
        // The highlight moves first. The colours are then copied into an ArrayList and saved, and
        // the broadcast goes last, so a receiver that reads the saved list gets the new colours.
        fragment.colorAdapter.setSelectedPosition(position)
        fragment.getShareUtil().setColorList(ArrayList(colors.asList()))
        LocalBroadcastManager.getInstance(fragment.requireContext())
            .sendBroadcast(Intent("ACTION_UPDATE_LIST_COLOR"))
    }
}
