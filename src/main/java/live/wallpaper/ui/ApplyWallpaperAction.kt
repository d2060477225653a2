/*
 * Callback that, unless the activity is finishing, dismisses the fragment's loading dialog and
 * applies the live wallpaper from filePath, logging any exception instead of rethrowing it.
 */
package live.wallpaper.ui

import android.util.Log
import androidx.fragment.app.FragmentActivity

class ApplyWallpaperAction(
    val activity: FragmentActivity,
    val fragment: LiveWallpaperFragment,
    val filePath: String
) : Function0<Unit> {
    override fun invoke() {
        try {
            if (!activity.isFinishing) {
                fragment.dialogLoading.dismiss()
                fragment.applyLiveWallpaper(filePath)
            }
        } catch (e: Exception) {
            Log.d("!!!!!", "downloadAndApplyLiveWallpaper: ")
        }
    }
}
