/*
 * Callback that dismisses the fragment's loading dialog, skipped once the activity is finishing.
 */
package live.wallpaper.ui

import androidx.fragment.app.FragmentActivity

class DismissLoadingAction(
    val activity: FragmentActivity,
    val fragment: LiveWallpaperFragment
) : Function0<Unit> {
    override fun invoke() {
        if (!activity.isFinishing) {
            fragment.dialogLoading.dismiss()
        }
    }
}
