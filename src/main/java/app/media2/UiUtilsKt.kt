/*
 * Shared UI helpers: fonts loaded from the app assets, one PreferenceStore for the whole app, PNG
 * export of a drawable, rounded gradient backgrounds, the overlay-permission settings screen, the
 * edge light mode switch and the rate dialog. The top-level vals are set when this file's class is
 * first loaded, and at that moment they read GlobalApp.instance. Everything that goes through
 * getPrefs or prefs uses that one store.
 */
@file:JvmName("UiUtilsKt")

package app.media2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp
import app.media2.StoragePaths.getImagePath
import dialog.RateAppDialog
import java.io.FileOutputStream

/**
 * The name is a path relative to the root of the application's assets folder, for example
 * "font/bee_bold.ttf".
 */
fun loadTypeface(globalApp: GlobalApp, name: String): Typeface =
    Typeface.createFromAsset(globalApp.assets, name)

/**
 * Returns the single top-level prefs object, so all callers read and write the same store.
 */
fun getPrefs(): PreferenceStore {
    return prefs
}

/** Writes the drawable as a PNG to the image path of [context]. */
fun saveDrawableAsPng(drawable: Drawable, context: Context) {
    // A drawable that already holds a bitmap is compressed as it is. Any other drawable is first
    // drawn into a new bitmap. Both paths write to the same getImagePath(context) file and replace
    // what was there.
    val finalBitmap = if (
        drawable is BitmapDrawable && drawable.bitmap != null
    ) {
        // use closes the stream even when compress throws; the quality value is ignored because
        // PNG is lossless.
        FileOutputStream(getImagePath(context)).use {
            drawable.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        drawable.bitmap
    } else {

        // Drawables with no intrinsic size, such as a ColorDrawable (which reports -1), would make
        // createBitmap throw, so a 1x1 bitmap is used instead.
        val bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            )
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }

        val canvas = Canvas(bitmap)
        // Bounds must be set before draw; the drawable is stretched to the full canvas, for
        // example to 1x1 in the sizeless case.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        FileOutputStream(getImagePath(context)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Each of these fonts loads once, when this file's class is first used, and is then reused.
 */
val boldTypeface: Typeface =
    loadTypeface(GlobalApp.instance, "font/bee_bold.ttf")

val mediumTypeface: Typeface =
    loadTypeface(GlobalApp.instance, "font/bee_medium.ttf")

val regularTypeface: Typeface =
    loadTypeface(GlobalApp.instance, "font/bee_regular.ttf")

/**
 * JvmField makes this a plain static field for Java callers, with no getter.
 */
@JvmField
val prefs: PreferenceStore = PreferenceStore(GlobalApp.instance)

/** PreferenceUtils.putPreference on these preferences. */
fun SharedPreferences.putPreference(key: String, value: Any?) =
    PreferenceUtils.putPreference(key, value, this)

/**
 * Each string goes through toColorInt, which throws on a color it cannot parse. A single color is
 * repeated because a gradient needs two stops, so ["#FF0000"] gives flat red. Two or more colors
 * run top to bottom in array order.
 */
fun createGradientDrawable(context: Context, colors: Array<String>): GradientDrawable {
    val drawable = GradientDrawable()

    if (colors.size == 1) {
        val color = colors[0].toColorInt()
        drawable.colors = intArrayOf(color, color)
    } else {
        val colorArray = IntArray(colors.size) { index ->
            colors[index].toColorInt()
        }
        drawable.colors = colorArray
    }

    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    drawable.shape = GradientDrawable.RECTANGLE
    // The radius comes from a dimension resource converted to whole pixels, so it follows the
    // screen density.
    drawable.cornerRadius = context.resources
        .getDimensionPixelSize(R.dimen.border_item_color)
        .toFloat()

    return drawable
}

/**
 * Opens the system screen where the user grants this package the draw-over-other-apps permission.
 * NEW_TASK lets a non-Activity context start it. Any failure, such as no activity handling the
 * intent, is printed and ignored.
 */
fun requestOverlayPermission(context: Context) {
    try {

        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            "package:${context.packageName}".toUri()
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The three mode flags stay mutually exclusive: the matching key becomes true and the other two
 * false. A string that matches none leaves all three flags as they were.
 */
fun updateEdgeLightType(context: Context, selectedType: String) {
    if (selectedType == "TYPE_EDGE_LIGHT_OVERLAY") {
        getPrefs().apply {
            setBoolean(false, "TYPE_EDGE_LIGHT_WALLPAPER")
            setBoolean(true, "TYPE_EDGE_LIGHT_OVERLAY")
            setBoolean(false, "TYPE_EDGE_LIGHT_ON_COMING_CALL")
        }
    }
    if (selectedType == "TYPE_EDGE_LIGHT_WALLPAPER") {
        getPrefs().apply {
            setBoolean(true, "TYPE_EDGE_LIGHT_WALLPAPER")
            setBoolean(false, "TYPE_EDGE_LIGHT_OVERLAY")
            setBoolean(false, "TYPE_EDGE_LIGHT_ON_COMING_CALL")
        }
    }
    if (selectedType == "TYPE_EDGE_LIGHT_ON_COMING_CALL") {
        getPrefs().apply {
            setBoolean(false, "TYPE_EDGE_LIGHT_WALLPAPER")
            setBoolean(false, "TYPE_EDGE_LIGHT_OVERLAY")
            setBoolean(true, "TYPE_EDGE_LIGHT_ON_COMING_CALL")
        }
    }
}

/**
 * When the dialog triggers ReviewRequestCallback, the app is marked rated and the in-app review
 * flow is requested.
 */
fun showReviewDialog(activity: FragmentActivity) {
    val dialog =
        RateAppDialog(
            activity,
            ReviewRequestCallback(activity)
        )
    dialog.show()
}
