/*
 * Used as a no-argument function. requireContext throws IllegalStateException if the fragment is
 * detached when it runs.
 */
package app.ui.edge

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tools.edge.lighting.ledlight.models.PhotoModel
import com.tools.edge.lighting.ledlight.ui.component.preview.PreviewActivity

/**
 * The edge wallpaper is already set: it reloads the saved photo, and the photo is shown in the
 * preview.
 */
internal class ApplyWallpaperCallback(val fragment: EdgeLightingFragment, val photoModel: PhotoModel) : () -> Unit {
    override fun invoke() {
        // The update broadcast is sent before the preview starts, but
        // LocalBroadcastManager.sendBroadcast only queues delivery on the main thread, so
        // receivers run after invoke returns.
        LocalBroadcastManager.getInstance(fragment.requireContext())
            .sendBroadcast(Intent("UPDATE_ALL_UI_VIEW_EDGE"))
        fragment.startActivity(
            Intent(fragment.requireContext(), PreviewActivity::class.java)
                .putExtra("INTENT_ITEM_PHOTO", photoModel)
        )
    }
}
