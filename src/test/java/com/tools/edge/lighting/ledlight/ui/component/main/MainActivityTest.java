/*
 * Robolectric tests for MainActivity covering tab switching under the border preview, back press
 * and the exit dialog, the settings icon, the stored consent answer, and saving the device
 * wallpaper to storage. start builds the activity and drains the main looper so that work posted
 * during setup has run. A WallpaperManager shadow supplies the drawable that the saving code
 * reads.
 */
package com.tools.edge.lighting.ledlight.ui.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import app.media2.StoragePaths;
import app.waterdrop.settings.PreviewLayout;
import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity;
import dialog.ExitAppDialog;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The application whose started activities and default preferences the tests check.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tabsSwitchPagesUnderTheBorderPreview() {
        MainActivity activity = start();
        // The preview has to be the last child so it is drawn above the pager.
        int last = activity.binding.rootLayout.getChildCount() - 1;
        assertTrue(activity.binding.rootLayout.getChildAt(last) instanceof PreviewLayout);

        activity.binding.liveWallpaperText.performClick();
        // The live wallpaper tab is page 1, and the edge tab below is page 0.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        activity.binding.edgeLightText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void backShowsTheExitDialogWhoseExitLeaves() {
        MainActivity activity = start();

        activity.onBackPressed();
        ExitAppDialog exit = null;
        // Scans all dialogs shown so far and keeps the exit dialog that is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ExitAppDialog && dialog.isShowing()) exit = (ExitAppDialog) dialog;
        }
        assertNotNull("no exit dialog", exit);

        exit.getBinding().exitButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsIconOpensSettings() {
        MainActivity activity = start();

        activity.binding.settingIcon.performClick();

        assertEquals(SettingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void asksForConsentLaterAndKeepsTheAnswer() {
        start();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The consent flag starts false.
        assertFalse(prefs.getBoolean("key_is_user_global", false));

        // Five seconds of main looper time let the delayed consent request run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // The consent platform answers that no form is needed here, which is remembered.
        assertTrue(prefs.getBoolean("key_is_user_global", false));
    }

    /** Robolectric keeps a set wallpaper but gives no drawable of it; this one hands it out. */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpaperDrawable extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            // getBitmap is the system wallpaper kept by ShadowWallpaperManager, and it is null
            // when none is set.
            Bitmap bitmap = getBitmap(WallpaperManager.FLAG_SYSTEM);
            return bitmap == null ? null : new BitmapDrawable(null, bitmap);
        }
    }

    @Test
    @Config(shadows = ShadowWallpaperDrawable.class)
    public void savesTheDeviceWallpaperWithTheStoragePermission() throws Exception {
        // The image read permission is granted so the save goes ahead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        WallpaperManager.getInstance(app).setBitmap(Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888));
        File saved = new File(StoragePaths.INSTANCE.getImagePath(app));
        // Deleted first so that only a new save can make the file exist.
        saved.delete();

        start();
        // The save is not finished when start returns, so the test polls up to 100 times at 20 ms
        // each, about two seconds.
        for (int i = 0; i < 100 && !saved.exists(); i++) Thread.sleep(20);

        assertTrue(saved.exists());
    }
}
