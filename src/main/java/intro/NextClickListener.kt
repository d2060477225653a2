/*
 * Moves the onboarding pager one page per tap, and leaves through navigateNext once it is on the
 * last page.
 */
package intro

import android.view.View
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity

/** Next on the onboarding screen: the following page, or on past the last one. */
class NextClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val nextPage = activity.currentPage + 1
        // A null adapter counts as no pages, so Next then always leaves. With 3 pages, for
        // example, page 1 moves to 2 and page 2 leaves.
        if (nextPage < (activity.adapter?.itemCount ?: 0)) {
            activity.binding.pager.currentItem = nextPage
        } else {
            activity.navigateNext()
        }
    }
}
