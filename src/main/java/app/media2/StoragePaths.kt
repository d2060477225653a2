/*
 * Resolves the folder for downloaded videos and the device image, creating it when it does not
 * exist.
 */
package app.media2

import android.content.Context
import android.os.Environment
import java.io.File

object StoragePaths {
    fun getImagePath(context: Context): String {
        // Gives <videoDownload dir>/image_device.png, and also creates that directory as a side
        // effect.
        return getVideoDownloadDir(context) + "/image_device.png"
    }

    fun getVideoDownloadDir(c: Context): String {
        var externalDirPath: String? = null
        // On API 29 and later it uses the app-specific external files dir, with a fixed fallback
        // path. Earlier versions build the path under Android/data/<package>.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            c.getExternalFilesDir(null)?.let {
                externalDirPath = it.absolutePath
            }
            if (externalDirPath == null) {
                externalDirPath = "/storage/emulated/0"
            }
        } else {
            externalDirPath =
                "${Environment.getExternalStorageDirectory()}/Android/data/${c.packageName}"
        }

        val downloadPath = "${externalDirPath}/videoDownload"

        val videoDownloadDir = File(downloadPath)
        // The result of mkdirs is not checked, and the path is returned even if creation failed.
        if (!videoDownloadDir.exists()) {
            videoDownloadDir.mkdirs()
        }

        return downloadPath
    }

}
