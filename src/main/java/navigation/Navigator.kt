/*
 * Two fixed destinations started with plain intents. Neither call finishes the caller, so a caller
 * that should leave the back stack finishes itself, as PermissionNavigator does.
 */
package navigation

import android.content.Context
import android.content.Intent
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity
import com.tools.edge.lighting.ledlight.ui.component.permision.PermissionActivity

/** Where the first-run screens go on to. */
object Navigator {

    /** The main screen. */
    fun openPrimary(context: Context) {
        // No flags are added, so a non-activity context would need FLAG_ACTIVITY_NEW_TASK on
        // Android.
        context.startActivity(Intent(context, MainActivity::class.java))
    }

    /** The permission screen, which goes on to the main screen once the permissions are granted. */
    fun openSecondary(context: Context) {
        context.startActivity(Intent(context, PermissionActivity::class.java))
    }
}
