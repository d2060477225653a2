package app.main

import android.Manifest
import android.app.WallpaperManager
import android.content.pm.PackageManager
import android.os.Build
import app.media2.saveDrawableAsPng
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class WallpaperSaveCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wallpaperManager = WallpaperManager.getInstance(activity)
        // Without the storage permission of this Android version (the one PermissionActivity asks
        // for) nothing is saved and no error is raised.
        if (ContextCompat.checkSelfPermission(
                activity,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Any failure reading or saving is only printed, so the coroutine still completes
            // normally.
            try {
                val d = wallpaperManager.drawable
                if (d != null) {
                    saveDrawableAsPng(d, activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Saves the device wallpaper in the caller's coroutine. */
    suspend fun save() = coroutineScope { invoke(this) }

}
