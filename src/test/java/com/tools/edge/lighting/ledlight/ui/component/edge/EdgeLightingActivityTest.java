/*
 * Robolectric tests for EdgeLightingActivity, the border editor. They cover saving an edited speed
 * with Done, opening from the live wallpaper's settings entry, toggling the remove icons on colour
 * cards, and storing a nearly transparent colour. Each test clears the preference store first, and
 * shownRemoveIcons counts the remove icons currently visible in the colour list.
 */
package com.tools.edge.lighting.ledlight.ui.component.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media2.UiUtilsKt;
import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.service.EdgeLightingService;
import seekbar.HorizontalSeekbar;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingActivityTest {

    @Before
    public void defaultStore() {
        UiUtilsKt.prefs.preferences.edit().clear().commit();
    }

    @Test
    public void doneSavesTheEditedBorder() {
        EdgeLightingActivity editor = Robolectric.buildActivity(EdgeLightingActivity.class).setup().get();
        HorizontalSeekbar speed = editor.viewMainSetting.getViewEditSpeed().getHorizontalSeekbar();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the seekbar's last pixel move it to position 100.
        speed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, speed.getWidth() - 1f, 5, 0));
        speed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, speed.getWidth() - 1f, 5, 0));
        assertEquals(100, speed.getPosition());

        editor.viewMainSetting.getImgDone().performClick();

        // Position 100 is saved as speed 10, a tenth of the position.
        assertEquals(10, UiUtilsKt.prefs.getItems().speed);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void edgeWallpaperSettingsOpenTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the wallpaper service's manifest entry with its metadata so that WallpaperInfo
        // can read the settings activity named there.
        Intent wallpaper = new Intent(WallpaperService.SERVICE_INTERFACE).setClass(app, EdgeLightingService.class);
        ResolveInfo service = app.getPackageManager().resolveService(wallpaper, PackageManager.GET_META_DATA);
        WallpaperInfo info = new WallpaperInfo(app, service);
        assertEquals(EdgeLightingActivity.class.getName(), info.getSettingsActivity());
        ComponentName settings = new ComponentName(info.getPackageName(), info.getSettingsActivity());
        // Exported, so the system wallpaper settings can launch it from outside the app.
        assertTrue(app.getPackageManager().getActivityInfo(settings, 0).exported);

        // Launched with an intent naming the component, as the settings entry would start it.
        EdgeLightingActivity editor = Robolectric.buildActivity(EdgeLightingActivity.class,
                new Intent().setComponent(settings)).setup().get();

        assertTrue(editor.viewMainSetting.isShown());
    }

    @Test
    public void editShowsEachCardsRemoveIconAndDoneHidesThem() {
        // Five saved colours give five cards.
        UiUtilsKt.prefs.setColorList(new ArrayList<>(Arrays.asList("#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#00FFFF")));
        EdgeLightingActivity editor = Robolectric.buildActivity(EdgeLightingActivity.class).setup().get();
        RecyclerView list = editor.viewMainSetting.getRecyclerViewColor();
        assertEquals(5, list.getChildCount());
        assertEquals(0, shownRemoveIcons(list));

        // Edit shows the remove icons, and the idle lets the list rebind.
        editor.viewMainSetting.getTxtEdit().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, shownRemoveIcons(list));
        // Removing the second card drops #00FF00 from both the saved list and the adapter.
        list.getChildAt(1).findViewById(R.id.img_remove).performClick();

        assertEquals(Arrays.asList("#FF0000", "#0000FF", "#FFFF00", "#00FFFF"), UiUtilsKt.prefs.getColorList());
        assertEquals(4, list.getAdapter().getItemCount());
        editor.viewMainSetting.getTxtEdit().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap switches back: the label reads Edit again and every icon is hidden.
        assertEquals("Edit", editor.viewMainSetting.getTxtEdit().getText().toString());
        assertEquals(0, shownRemoveIcons(list));
    }

    /**
     * Counts only attached children, so it reflects the cards on screen, not the adapter's item
     * count.
     */
    private static int shownRemoveIcons(RecyclerView list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.img_remove).getVisibility() == View.VISIBLE) shown++;
        }
        return shown;
    }

    @Test
    public void faintColourKeepsAllEightDigitsAndTheEditorReopens() {
        EdgeLightingActivity editor = Robolectric.buildActivity(EdgeLightingActivity.class).setup().get();

        // Alpha 0x05 is small, yet the saved string must still carry all eight hex digits.
        editor.onColorSelected(0, 0x05FF0000);

        ArrayList<String> colors = UiUtilsKt.prefs.getColorList();
        assertEquals("#05FF0000", colors.get(colors.size() - 1));
        // Building a second editor checks that the saved list holding this colour reads back
        // without throwing.
        Robolectric.buildActivity(EdgeLightingActivity.class).setup();
    }
}
