/*
 * Robolectric tests for EdgeLightingFragment hosted alone in a Hilt-enabled activity. Each test
 * clears the preference store, adds a fresh fragment, drives its views, then checks
 * UiUtilsKt.prefs, started intents, requested permissions or the ad logs. Reward tests feed a data
 * state into the fragment's view model and click the rendered row through tapTheLockedReward, and
 * the slider test taps through drag. Static state such as ColorPalettes.savedColors and the
 * AdManager singleton is shared across tests and set explicitly where a result depends on it.
 */
package app.ui.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.gms.ads.StandInFill;
import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.models.DataModel;
import com.tools.edge.lighting.ledlight.models.PhotoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

import ads2.AdManager;
import ads2.RewardedLoadCallback;
import ads2.RewardedLoadPaidListener;
import ads2.RewardedPaidListener;
import ads2.ShowRewardedLoadCallback;
import app.ui.ColorAdapter;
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
        /**
         * Builds and holds the activity component that generatedComponent hands out.
         */
        private final ActivityComponentManager components = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return components.generatedComponent();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so views inflated for the fragment resolve
            // the app's theme attributes.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private ActivityController<Host> controller;
    private Host host;
    private EdgeLightingFragment fragment;

    @Before
    public void showEdgeTab() {
        // Committed synchronously so the cleared store is in effect before the activity and
        // fragment read from it.
        UiUtilsKt.prefs.preferences.edit().clear().commit();
        controller = Robolectric.buildActivity(Host.class).setup();
        host = controller.get();
        fragment = new EdgeLightingFragment();
        // commitNow attaches the fragment at once, and the idle then runs anything it posted to
        // the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paletteTapSavesItsColours() {
        // Tapping the second palette row is expected to save exactly that row's colours as the
        // colour list.
        fragment.getBinding().pickColor.rvColors.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(Arrays.asList(ColorData.colors.get(1)), UiUtilsKt.prefs.getColorList());
    }

    @Test
    public void aPaletteRowOfFiveColoursShowsItsFirstColour() {
        ColorAdapter palette = new ColorAdapter();
        // One row of five colours, of which the check reads only the first swatch.
        palette.setItems(new ArrayList<>(Arrays.<String[]>asList(new String[]{"#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#00FFFF"})));

        // The fragment's RecyclerView serves only as the parent for inflation; the adapter is
        // created and bound by hand without being attached.
        RecyclerView.ViewHolder row = palette.createViewHolder(fragment.getBinding().pickColor.rvColors, 0);
        palette.bindViewHolder(row, 0);

        // #FF0000 parses to opaque red, 0xFFFF0000.
        assertEquals(0xFFFF0000, ((ColorDrawable) row.itemView.findViewById(R.id.imv_color1).getBackground()).getColor());
    }

    @Test
    public void callLightingAsksForBothPhonePermissionsAtOnce() {
        // With overlay drawing already allowed, the click is expected to ask for both phone
        // permissions in a single request.
        ShadowSettings.setCanDrawOverlays(true);

        fragment.getBinding().lOnComingCall.performClick();

        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.PROCESS_OUTGOING_CALLS),
                Arrays.asList(shadowOf(host).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void appliedCustomColoursComeBackAfterARestart() {
        // Custom slots 0 and 1 get two colours through the picker callback, and the title tap
        // applies them.
        new ColorItem(0, fragment).onClick(null, 0xFF112233, null);
        new ColorItem(1, fragment).onClick(null, 0xFF445566, null);
        fragment.getBinding().pickColor.titleText.performClick();
        // A new process starts the in-memory row from its defaults.
        ColorPalettes.savedColors.set(0, "#FF0909");
        ColorPalettes.savedColors.set(1, "#FFEB3B");

        // recreate rebuilds the activity, so the restored fragment is fetched again from the new
        // fragment manager.
        fragment = (EdgeLightingFragment) controller.recreate().get().getSupportFragmentManager().getFragments().get(0);
        // Choosing the custom entry in the popup has to load the colours from storage, because the
        // in-memory row was reset above.
        fragment.edgePopupWindow.getContentView().findViewById(R.id.tv_custom).performClick();

        assertEquals(0xFF112233, ((ColorDrawable) fragment.getBinding().pickColor.image1.getBackground()).getColor());
        assertEquals(0xFF445566, ((ColorDrawable) fragment.getBinding().pickColor.image2.getBackground()).getColor());
    }

    @Test
    public void cancelledWallpaperPickerOpensAgainOnTheNextTap() {
        fragment.getBinding().lEdgeWallpaper.performClick();
        // The first tap launches the system live wallpaper chooser.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(host).getNextStartedActivity().getAction());

        // Back on the tab with no wallpaper set.
        controller.pause().resume();
        // The second tap is expected to launch the chooser again.
        fragment.getBinding().lEdgeWallpaper.performClick();

        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(host).getNextStartedActivity().getAction());
    }

    @Test
    public void widthSliderSavesTheBorderWidth() {
        // The first child of the border settings container is the EdgeLightingSettings panel whose
        // width row holds the slider.
        EdgeLightingSettings border = (EdgeLightingSettings) fragment.getBinding().borderSettings.linearRoot.getChildAt(0);
        HorizontalSeekbar slider = border.getViewEdgeWith().getHorizontalSeekbar();
        // Tapping at 80% of the slider's width should land above position 50.
        drag(slider, slider.getWidth() * 0.8f);

        assertTrue(slider.getPosition() > 50);
        // The saved border width is half the slider position, checked with zero tolerance; for
        // example, position 80 saves 40.
        assertEquals(slider.getPosition() / 2f, UiUtilsKt.prefs.getItems().borderWidth, 0f);
    }

    @Test
    public void lockedRewardStaysLockedWithoutAnAd() {
        // Cleared so the assertion below shows that the tap set the unit id again.
        AdManager.getInstance().rewardedAdUnitId = null;
        PhotoModel reward = tapTheLockedReward();

        // The rewarded ad was asked for, and the stand-in had none.
        assertEquals("YOUR_REWARDED_AD_UNIT_ID", AdManager.getInstance().rewardedAdUnitId);
        assertTrue(reward.isReward());
        // The reward stays locked: the first rewards flag is still true, nothing is stored under
        // the photo model key, and the wallpaper dialog is not shown.
        assertTrue(UiUtilsKt.prefs.getRewardsTheme().get(0));
        assertEquals("", UiUtilsKt.prefs.preferences.getString(UiUtilsKt.prefs.getPhotoModelKey(), ""));
        assertTrue(!fragment.wallpaperDialog.isShowing());
    }

    @Test
    public void watchedRewardedAdUnlocksTheReward() {
        // The fill switch is on only around the tap; finally turns it off even if the tap throws,
        // so later tests see it off.
        StandInFill.setFillForTest(true);
        try {
            tapTheLockedReward();
        } finally {
            StandInFill.setFillForTest(false);
        }

        assertFalse(UiUtilsKt.prefs.getRewardsTheme().get(0));
        // The unlock clears the first rewards flag and stores the photo model, whose saved string
        // names 25.png.
        assertTrue(UiUtilsKt.prefs.preferences.getString(UiUtilsKt.prefs.getPhotoModelKey(), "").contains("25.png"));
    }

    @Test
    public void paidEventsOfRewardedAdsNameTheirOwnAdOnceTheStoredOneIsCleared() {
        AdManager manager = AdManager.getInstance();
        // Empty anonymous subclasses give two ads with different unit ids.
        RewardedAd shown = new RewardedAd("shown-unit") {
        };
        RewardedAd preloaded = new RewardedAd("preloaded-unit") {
        };
        // Each paid listener is built around its own ad, one through the show callback and one
        // through the load callback.
        OnPaidEventListener shownPaid = new RewardedLoadPaidListener(new ShowRewardedLoadCallback(manager, null, host), host, shown);
        OnPaidEventListener preloadedPaid = new RewardedPaidListener(new RewardedLoadCallback(manager, host), host, preloaded);
        // A later load that failed left no stored ad.
        manager.rewardedAd = null;

        // Values are micros with precision 1. Each log line must name the unit of the ad its
        // listener was built with, even though the manager's field is now null.
        shownPaid.onPaidEvent(new AdValue(1, "USD", 1200));
        preloadedPaid.onPaidEvent(new AdValue(1, "USD", 800));

        List<String> logs = new ArrayList<>();
        // Collects only the messages logged under the AdTracker tag.
        ShadowLog.getLogsForTag("AdTracker").forEach(log -> logs.add(log.msg));
        assertTrue(logs.toString(), logs.contains("paid impression, unit shown-unit, adapter " + AdMobAdapter.class.getName() + ", 1200 micros USD, precision 1"));
        assertTrue(logs.toString(), logs.contains("paid impression, unit preloaded-unit, adapter " + AdMobAdapter.class.getName() + ", 800 micros USD, precision 1"));
    }

    /**
     * Pushes one locked reward into the view model as a SUCCESS resource, lays the list out so its
     * row exists, then clicks it and drains the main looper. It returns the model for the caller's
     * checks.
     */
    private PhotoModel tapTheLockedReward() {
        PhotoModel reward = new PhotoModel(25, "25.png", false, "25.png", null, false);
        fragment.getEdgeViewModel().getDataState()
                .setValue(new Resource<>(StatusRequest.SUCCESS, new DataModel(Arrays.asList(reward)), null));
        // Measuring and laying out by hand makes the adapter create the row at position 0 before
        // it is looked up.
        fragment.getBinding().dailyRewards.recyclerView.measure(0, 0);
        fragment.getBinding().dailyRewards.recyclerView.layout(0, 0, 1000, 1000);

        fragment.getBinding().dailyRewards.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return reward;
    }

    /**
     * Simulates a tap at (x, 5) in the view's coordinates: a down and an up with the same
     * timestamp and no movement between them.
     */
    private static void drag(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }
}
