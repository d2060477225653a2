/*
 * Skips the dismiss while the activity is finishing or when the dialog is not showing, so calling
 * it with nothing shown does nothing.
 */
package app.ui.edge

import android.app.Activity

/**
 * The ad flow ended without a reward: the item stays locked and nothing is applied.
 */
internal class RewardedClosedAction(val activity: Activity, val fragment: EdgeLightingFragment) : () -> Unit {
    override fun invoke() {
        if (!activity.isFinishing && fragment.wallpaperDialog.isShowing) fragment.wallpaperDialog.dismiss()
    }
}
