package app.main

import android.Manifest
import android.app.WallpaperManager
import android.content.pm.PackageManager
import app.media2.saveDrawableAsPng
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity
import i0.a_2
import rk.a0_2

class WallpaperSaveCoroutine(private val activity: MainActivity) : suspend (a0_2) -> Unit {
    override suspend fun invoke(scope: a0_2) {
        val wallpaperManager = WallpaperManager.getInstance(activity)
        // Without storage write permission nothing is saved and no error is raised.
        if (a_2.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Any failure reading or saving is only printed, so the coroutine still completes
            // normally.
            try {
                val d = wallpaperManager.drawable
                if (d != null) {
                    d.saveDrawableAsPng(activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
