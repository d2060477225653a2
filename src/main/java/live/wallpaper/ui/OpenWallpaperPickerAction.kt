/*
 * An AdCallback whose onNextAction does all the work in three ordered steps. It saves the video
 * path, clears the live wallpaper when it is this app's service, and opens the first system
 * wallpaper screen the device has. It holds only the path and activity given, and returns as soon
 * as a screen has started.
 */
package live.wallpaper.ui

import callback.AdCallback
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.widget.Toast
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import app.media2.prefs
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService
import java.io.IOException

/**
 * Runs after the ad. It saves the path, clears this app's wallpaper if it is active, then opens
 * the system picker.
 */
class OpenWallpaperPickerAction(private val videoPath: String, private val activity: FragmentActivity) :
    AdCallback() {
    override fun onNextAction() {
        // This is the same key PreviewWallpaperAction writes.
        prefs.preferences.edit {
            // Saved first, so the path is stored even when the clear fails or no picker exists.
            // The KTX edit applies the change in the background.
            putString(
                "PATH_VIDEO_SHARE_PREFERENCE", videoPath
            )
        }

        val wallpaperManager = WallpaperManager.getInstance(activity)

        val wallPaperInfo = wallpaperManager.wallpaperInfo
        // wallpaperInfo is null when no live wallpaper is set. Clearing runs only when this
        // service is current, and an IOException is logged and ignored.
        if (wallPaperInfo != null) {
            // The name is compared as a literal string, so it must change along with the service
            // class's package or name.
            if ("com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService" == wallPaperInfo.serviceName) try {
                // clear() resets the wallpaper to the system default and needs the SET_WALLPAPER
                // permission.
                WallpaperManager.getInstance(this.activity).clear()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }


        // Three intents are tried in order: change-live-wallpaper with the component preselected,
        // crop-and-set, then the chooser. Each fallback runs only on ActivityNotFoundException,
        // and a toast follows if all three fail.
        try {
            // Opens the system preview of VideoWallpaperService directly, where the user only has
            // to confirm.
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(activity, VideoWallpaperService::class.java)
            )
            activity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            try {
                // The extra's key is written out as a string; it is the value of
                // WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT used above.
                val intent = Intent(WallpaperManager.ACTION_CROP_AND_SET_WALLPAPER)
                intent.putExtra(
                    "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    ComponentName(
                        activity,
                        VideoWallpaperService::class.java
                    )
                )
                activity.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                try {
                    // The chooser lists every live wallpaper, so here the user must find this one
                    // by hand.
                    val intent = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
                    intent.putExtra(
                        "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                        ComponentName(
                            activity,
                            VideoWallpaperService::class.java
                        )
                    )
                    activity.startActivity(intent)
                } catch (throwable: ActivityNotFoundException) {
                    // Reached only when none of the three screens exists; any other exception from
                    // startActivity is not caught by these blocks.
                    Toast.makeText(
                        activity,
                        activity.getText(R.string.DeviceNotSupport),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }
}
