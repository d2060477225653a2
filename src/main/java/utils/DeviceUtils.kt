/*
 * Static device and permission checks callable from Java and Kotlin. Each check reads the current
 * state on every call and caches nothing; showPermissionRationale is the only one that shows UI.
 */
package utils

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.location.LocationManagerCompat
import pub.devrel.easypermissions.EasyPermissions
import android.content.pm.PackageManager
import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AlertDialog
import callbacks.DeniedDialogCallback
import androidx.core.content.ContextCompat
import com.tools.edge.lighting.ledlight.R

object DeviceUtils {
    /** Whether ads may be loaded now; see AdsUtils.canShowAd. */
    @JvmStatic
    fun canLoadAds(context: Context): Boolean = AdsUtils.canShowAd(context)

    /** Whether the permissions PermissionActivity asks for are all granted. */
    @JvmStatic
    fun isPermissionGranted(context: Context): Boolean {
        // From Android 13, media images and notifications replace write storage; phone state is
        // asked on every version.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        }
        // True only if every permission in the array is granted.
        return EasyPermissions.hasPermissions(context, *permissions)
    }

    /** Whether location is switched on in the device settings. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean = LocationManagerCompat.isLocationEnabled(
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    )
    /** Whether the device can show live wallpapers. */
    @JvmStatic
    fun isDeviceSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER)

    /** Debug log line tagged with the context's class. */
    @JvmStatic
    fun logDebug(context: Context, message: String) {
        // The tag is the context's simple class name, so lines from each activity can be filtered
        // apart.
        Log.d(context.javaClass.simpleName, message)
    }

    /** Whether the phone state can be read, which the incoming-call border needs. */
    @JvmStatic
    fun hasPhonePermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED

    /** Explains why the phone permission is needed and offers the app's settings page. */
    @JvmStatic
    fun showPermissionRationale(activity: Activity) {
        // Yes builds a DeniedDialogCallback for the activity and invokes it; cancel just closes
        // the dialog.
        AlertDialog.Builder(activity)
            .setMessage(R.string.rationale_ask)
            .setPositiveButton(R.string.yes) { _, _ -> DeniedDialogCallback(activity)() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
