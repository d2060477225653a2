/*
 * Dismisses only when showing, so a repeated or late call does nothing.
 */
package app.ui.edge

/**
 * The rewarded ad loaded or failed: the loading dialog goes.
 */
internal class RewardedLoadEndedAction(val fragment: EdgeLightingFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.wallpaperDialog.isShowing) fragment.wallpaperDialog.dismiss()
    }
}
