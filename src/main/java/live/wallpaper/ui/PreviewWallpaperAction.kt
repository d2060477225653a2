/*
 * Serves as the callback given to showAd from the apply dialog: onNextAction stores the video path
 * under PATH_VIDEO_SHARE_PREFERENCE, broadcasts ACTION_CHANGE_LIVE locally, closes the fragment's
 * apply dialog and opens PreviewActivity with a PhotoModel for that path.
 */
package live.wallpaper.ui

import callback.AdCallback
import android.content.Intent
import androidx.core.content.edit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.media2.prefs
import com.tools.edge.lighting.ledlight.models.PhotoModel
import com.tools.edge.lighting.ledlight.ui.component.preview.PreviewActivity

class PreviewWallpaperAction(
    private val fragment: LiveWallpaperFragment,
    private val videoPath: String
) : AdCallback() {
    override fun onNextAction() {
        prefs.preferences.edit {
            putString("PATH_VIDEO_SHARE_PREFERENCE", videoPath)
        }

        LocalBroadcastManager.getInstance(fragment.requireContext())
            .sendBroadcast(Intent("ACTION_CHANGE_LIVE"))
        // dialogApplyWallpaper is initialized here because this action is created only from that
        // dialog's own callback.
        fragment.dialogApplyWallpaper.cancel()

        val photo = PhotoModel(0, videoPath, false)
        val intent = Intent(fragment.requireActivity(), PreviewActivity::class.java)
            .apply {
                putExtra("INTENT_ITEM_PHOTO", photo)
                putExtra("TYPE_SCREEN_PREVIEW", "IS_LIVE_WALLPAPER")
            }
        fragment.startActivity(intent)
    }
}
