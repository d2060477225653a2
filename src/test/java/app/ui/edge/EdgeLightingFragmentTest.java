package app.ui.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.StandInFill;
import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.models.DataModel;
import com.tools.edge.lighting.ledlight.models.PhotoModel;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads2.AdManager;
import app.icons.ColorPalettes;
import app.media2.UiUtilsKt;
import app.waterdrop.settings.EdgeLightingSettings;
import constants.ColorData;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import seekbar.HorizontalSeekbar;
import state.Resource;
import state.StatusRequest;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingFragmentTest {

    /** A Hilt activity holding only the edge tab. */
    public static class Host extends FragmentActivity implements GeneratedComponentManager<Object> {
        private final ActivityComponentManager components = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return components.generatedComponent();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private ActivityController<Host> controller;
    private Host host;
    private EdgeLightingFragment fragment;

    @Before
    public void showEdgeTab() {
        UiUtilsKt.prefs.preferences.edit().clear().commit();
        controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
        fragment = new EdgeLightingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paletteTapSavesItsColours() {
        fragment.getBinding().pickColor.rvColors.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(Arrays.asList(ColorData.colors.get(1)), UiUtilsKt.prefs.getColorList());
    }

    @Test
    public void appliedCustomColoursComeBackAfterARestart() {
        new ColorItem(0, fragment).onClick(null, 0xFF112233, null);
        new ColorItem(1, fragment).onClick(null, 0xFF445566, null);
        fragment.getBinding().pickColor.titleText.performClick();
        // A new process starts the in-memory row from its defaults.
        ColorPalettes.savedColors.set(0, "#FF0909");
        ColorPalettes.savedColors.set(1, "#FFEB3B");

        fragment = (EdgeLightingFragment) controller.recreate().get().getSupportFragmentManager().getFragments().get(0);
        fragment.edgePopupWindow.getContentView().findViewById(R.id.tv_custom).performClick();

        assertEquals(0xFF112233, ((ColorDrawable) fragment.getBinding().pickColor.image1.getBackground()).getColor());
        assertEquals(0xFF445566, ((ColorDrawable) fragment.getBinding().pickColor.image2.getBackground()).getColor());
    }

    @Test
    public void cancelledWallpaperPickerOpensAgainOnTheNextTap() {
        fragment.getBinding().lEdgeWallpaper.performClick();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(host).getNextStartedActivity().getAction());

        // Back on the tab with no wallpaper set.
        controller.pause().resume();
        fragment.getBinding().lEdgeWallpaper.performClick();

        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(host).getNextStartedActivity().getAction());
    }

    @Test
    public void widthSliderSavesTheBorderWidth() {
        EdgeLightingSettings border = (EdgeLightingSettings) fragment.getBinding().borderSettings.linearRoot.getChildAt(0);
        HorizontalSeekbar slider = border.getViewEdgeWith().getHorizontalSeekbar();
        drag(slider, slider.getWidth() * 0.8f);

        assertTrue(slider.getPosition() > 50);
        assertEquals(slider.getPosition() / 2f, UiUtilsKt.prefs.getItems().borderWidth, 0f);
    }

    @Test
    public void lockedRewardStaysLockedWithoutAnAd() {
        AdManager.getInstance().rewardedAdUnitId = null;
        PhotoModel reward = tapTheLockedReward();

        // The rewarded ad was asked for, and the stand-in had none.
        assertEquals("YOUR_REWARDED_AD_UNIT_ID", AdManager.getInstance().rewardedAdUnitId);
        assertTrue(reward.isReward());
        assertTrue(UiUtilsKt.prefs.getRewardsTheme().get(0));
        assertEquals("", UiUtilsKt.prefs.preferences.getString(UiUtilsKt.prefs.getPhotoModelKey(), ""));
        assertTrue(!fragment.wallpaperDialog.isShowing());
    }

    @Test
    public void watchedRewardedAdUnlocksTheReward() {
        StandInFill.setFillForTest(true);
        try {
            tapTheLockedReward();
        } finally {
            StandInFill.setFillForTest(false);
        }

        assertFalse(UiUtilsKt.prefs.getRewardsTheme().get(0));
        assertTrue(UiUtilsKt.prefs.preferences.getString(UiUtilsKt.prefs.getPhotoModelKey(), "").contains("25.png"));
    }

    private PhotoModel tapTheLockedReward() {
        PhotoModel reward = new PhotoModel(25, "25.png", false, "25.png", null, false);
        fragment.getEdgeViewModel().getDataState()
                .setValue(new Resource<>(StatusRequest.SUCCESS, new DataModel(Arrays.asList(reward)), null));
        fragment.getBinding().dailyRewards.recyclerView.measure(0, 0);
        fragment.getBinding().dailyRewards.recyclerView.layout(0, 0, 1000, 1000);

        fragment.getBinding().dailyRewards.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return reward;
    }

    private static void drag(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }
}
