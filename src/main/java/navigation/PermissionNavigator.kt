/*
 * Starts the main screen before finishing the caller, so back does not return to the permission
 * screen.
 */
package navigation

import android.app.Activity

/** Leaves the permission screen for the main screen. */
object PermissionNavigator {

    fun openNext(activity: Activity) {
        Navigator.openPrimary(activity)
        activity.finish()
    }
}
