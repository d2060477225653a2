package app.ui.edge

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * A tap on a preset palette: it is marked, saved as the border colours and announced, as a tap on
 * the starting grid is.
 */
open class CustomColorOneListener(val fragment: EdgeLightingFragment) : (Array<String>, Int) -> Unit {
    override fun invoke(colors: Array<String>, position: Int) {
        fragment.colorAdapter.setSelectedPosition(position)
        fragment.getShareUtil().setColorList(ArrayList(colors.asList()))
        LocalBroadcastManager.getInstance(fragment.requireContext())
            .sendBroadcast(Intent("ACTION_UPDATE_LIST_COLOR"))
    }
}

/** The same for the two-colour palettes. */
class CustomColorTwoListener(fragment: EdgeLightingFragment) : CustomColorOneListener(fragment)

/** The same for the three-colour palettes. */
class CustomColorThreeListener(fragment: EdgeLightingFragment) : CustomColorOneListener(fragment)

/** The same for the four-colour palettes. */
class CustomColorFourListener(fragment: EdgeLightingFragment) : CustomColorOneListener(fragment)
