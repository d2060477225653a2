/*
 * A finishing activity gets no dialog; requireActivity throws IllegalStateException if the
 * fragment is detached.
 */
package app.ui.edge

/**
 * The rewarded ad is being asked for: the loading dialog shows meanwhile.
 */
internal class RewardedLoadingAction(val fragment: EdgeLightingFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.requireActivity().isFinishing) fragment.wallpaperDialog.show()
    }
}
