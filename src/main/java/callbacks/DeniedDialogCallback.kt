package callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Retry on the deny dialog: once the system no longer asks, the permissions can only be granted
 * in the app's details in the system settings, which this opens.
 */
class DeniedDialogCallback(private val activity: Activity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)
            )
        )
    }
}
