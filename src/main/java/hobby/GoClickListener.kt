/*
 * When Go is tapped, it picks the next screen from DeviceUtils and leaves the start to Navigator.
 * It never finishes the hobby screen, so that screen stays beneath the one opened.
 */
package hobby

import android.view.View
import com.tools.edge.lighting.ledlight.ui.component.select_hobby.SelectHobbyActivity
import navigation.Navigator
import utils.DeviceUtils

/**
 * Go on the hobby screen: on to the main screen when the permissions are granted and location is
 * enabled, else to the permission screen (the rule OnBoardingActivity.navigateNext uses).
 */
class GoClickListener(private val activity: SelectHobbyActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Location is checked only when the permissions are granted; either one missing sends the
        // user to the permission screen.
        if (DeviceUtils.isPermissionGranted(activity) && DeviceUtils.isLocationEnabled(activity)) {
            Navigator.openPrimary(activity)
        } else {
            Navigator.openSecondary(activity)
        }
    }
}
