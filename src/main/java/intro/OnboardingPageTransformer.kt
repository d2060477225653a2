/*
 * ViewPager2 calls transformPage for each visible page with its offset from the centre, and only
 * the page's height is scaled.
 */
package intro

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/** Shrinks the pages beside the current one, so the current page stands out while they slide. */
class OnboardingPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // An offset of 0 gives 1, 0.5 gives 0.925, and 1 or more gives the floor of 0.85.
        page.scaleY = 1f - SHRINK * min(abs(position), 1f)
    }

    companion object {
        private const val SHRINK = 0.15f
    }
}
