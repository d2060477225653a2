/*
 * Gives the test class path a class of this name in the framework package; it has no members
 * beyond a private constructor.
 */
package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in
 * its signatures, and android-all for sdk 35 lacks it, so without it WallpaperManager cannot load.
 * Nothing builds one: the app runs on sdk 35, where WallpaperManager never hands one out.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
