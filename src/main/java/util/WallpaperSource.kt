/*
 * getWallpaperSource reads the stored choice through getSavedPhotoModel and turns it into either a
 * remote URL or a local path; neither function writes anything.
 */
package util

import android.content.Context
import api.ServerHosts
import app.media2.StoragePaths
import app.media2.prefs
import com.google.gson.Gson
import com.tools.edge.lighting.ledlight.models.PhotoModel

/**
 * The picture under the edge border: the edge wallpaper chosen last (PHOTO_MODEL), or else the
 * device's own wallpaper as the main screen saved it.
 */
fun getWallpaperSource(context: Context): String {
    val path = getSavedPhotoModel()?.path
    // A null model, a null path and an empty path all fall back to the local image path.
    return if (!path.isNullOrEmpty()) ServerHosts.url("https://media.example/edge-lighting/") + path else StoragePaths.getImagePath(context)
}

/** The edge wallpaper chosen last; null when none is stored or it cannot be read. */
fun getSavedPhotoModel(): PhotoModel? = try {
    // A missing key yields the empty default, which is skipped before parsing; malformed JSON
    // throws and is caught below.
    prefs.preferences.getString(prefs.photoModelKey, "")
        ?.takeIf { it.isNotEmpty() }
        ?.let { Gson().fromJson(it, PhotoModel::class.java) }
} catch (e: Exception) {
    null
}
