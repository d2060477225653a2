/*
 * Ends onboarding from any page through navigateNext, the same exit Next takes after the last
 * page.
 */
package intro

import android.view.View
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity

/** Skip on the onboarding screen: leaves the pages and goes on. */
class SkipClickListener(private val activity: OnBoardingActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.navigateNext()
    }
}
