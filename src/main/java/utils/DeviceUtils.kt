package utils

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.core.location.LocationManagerCompat
import pub.devrel.easypermissions.EasyPermissions
import android.content.pm.PackageManager

object DeviceUtils {
    /** Whether ads may be loaded now; see AdsUtils.canShowAd. */
    @JvmStatic
    fun canLoadAds(context: Context): Boolean = AdsUtils.canShowAd(context)

    /** Whether the permissions PermissionActivity asks for are all granted. */
    @JvmStatic
    fun isPermissionGranted(context: Context): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        }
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
}
