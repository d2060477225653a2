/*
 * Robolectric tests for the generated data-binding mapper. Every listed layout must inflate to its
 * named binding class with every public view and include bound, and includes must get their own
 * bindings. The mapper must reject roots with no tag or with another layout's tag. LAYOUTS pairs
 * each layout resource with its expected class, and the first test walks it in order; all
 * inflation goes through one themed inflater.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.DataBinderMapperImpl;
import com.tools.edge.lighting.ledlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Runs under Robolectric because inflation needs real resources and views.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    /** Each layout of the mapper and the binding class its root tag must give. */
    private static final String[] LAYOUTS = {
        "activity_language=LanguageScreenBinding", "activity_main=MainScreenBinding",
        "activity_onboarding=OnboardingBinding", "activity_permission=PermissionBinding",
        "activity_preview=ActivityPreviewBinding", "activity_select_hobby=HobbyBinding",
        "activity_setting=SettingsBinding", "activity_splash=SplashBinding",
        "ads_shimmer_native_home_new=NativeAdBinding", "ads_shimmer_native_large=NativeAdFullBinding",
        "ads_shimmer_native_permission=AdMediaFullBinding", "ads_shimmer_native_small_have_media=AdsShimmerNativeSmallHaveMediaBinding",
        "ads_shimmer_native_small_new=AdsShimmerNativeSmallNewBinding",
        "dialog_access_permission_display_over=LottieDialogBinding", "dialog_apply_wallpaper=DialogApplyWallpaperBinding",
        "dialog_deny_permission=DialogDenyPermissionBinding", "dialog_exit_app=DialogExitAppBinding",
        "dialog_no_network=DialogNoNetworkBinding", "dialog_rate_app=DialogRateAppBinding",
        "dialog_rating_app=DialogRatingAppBinding", "fragment_edge=EdgeSettingsBinding",
        "fragment_live_wallpaper=LiveWallpaperBinding", "item_1_color=Item1ColorBinding",
        "item_2_color=Item2ColorBinding", "item_3_color=Item3ColorBinding", "item_4_color=Item4ColorBinding",
        "item_color=ItemColorBinding", "item_daily_rewards=WallpaperClaimBinding", "item_hobby=RadioOptionBinding",
        "item_icon_edge=SingleImageBinding", "item_icon_wallpaper=ItemIconWallpaperBinding",
        "item_language=LanguageItemBinding", "item_live_wallpaper=ItemLiveWallpaperBinding",
        "item_on_boarding=GuideItemBinding", "popup_menu_file=ColorSelectorBinding",
        "shimmer_ads_small=AdContentBinding", "shimmer_native_language=AdMediaBinding",
        "view_border_settings=ViewBorderSettingsBinding", "view_daily_rewards=ViewDailyRewardsBinding",
        "view_notch_type=LinearContainerBinding", "view_pick_bgr=RecyclerWallpaperBinding",
        "view_pick_color=ColorChooserBinding", "view_pick_icon=IconRecyclerBinding",
    };

    /**
     * A Material Components theme, so layouts with Material widgets can inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));

    @Test
    public void everyMapperLayoutInflatesToItsBindingWithAllViewsBound() throws Exception {
        // Equal sizes mean the list neither misses nor adds a layout, given that its names are
        // distinct.
        assertEquals(LAYOUTS.length, DataBinderMapperImpl.layoutIds.size());
        for (String entry : LAYOUTS) {
            // For "activity_main=MainScreenBinding" this gives "activity_main", and the class
            // check below expects app.databinding.MainScreenBinding.
            String name = entry.substring(0, entry.indexOf('='));
            // A name with no R.layout field throws NoSuchFieldException and fails the test.
            int layoutId = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);

            assertNotNull(name, binding);
            assertEquals(name, "app.databinding." + entry.substring(name.length() + 1),
                    binding.getClass().getName());
            // The root must map back to the same binding object.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Binding clears the layout tag from the root once it has been read.
            assertNull(name, binding.getRoot().getTag());
            assertFieldsBound(name, binding);
            // Running the pending bindings also runs those of the included layouts.
            assertTrue(name, binding.hasPendingBindings());
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
        }
    }

    @Test
    public void includesAreBoundToTheirOwnBindings() {
        // The inflated binding must be a MainContentBaseBinding, or this assignment throws
        // ClassCastException.
        MainContentBaseBinding edge = DataBindingUtil.inflate(inflater, R.layout.fragment_edge, null, false);
        assertTrue(edge.dailyRewards instanceof ViewDailyRewardsBinding);
        assertTrue(edge.pickColor instanceof ColorChooserBinding);
        // Each included root carries its own id, so the two ad includes cannot be swapped
        // unnoticed.
        assertEquals(R.id.shimmer_small, edge.shimmerAdTop.getRoot().getId());
        assertEquals(R.id.shimmer_native_per, edge.shimmerAdBottom.getRoot().getId());
        // The include's field and a search from the outer root reach the same view.
        assertSame(edge.dailyRewards.recyclerView, edge.getRoot().findViewById(R.id.recycler_view_rewards));

        LanguageScreenBase language = DataBindingUtil.inflate(inflater, R.layout.activity_language, null, false);
        assertTrue(language.shimmerBinding instanceof AdMediaBinding);
        // The ad include sits directly inside contentFrame.
        assertSame(language.contentFrame, language.shimmerBinding.getRoot().getParent());
        // A layout manager is set by the time inflation returns.
        assertNotNull(language.recyclerView.getLayoutManager());
    }

    @Test
    public void rootWithoutTagOrWithAnotherLayoutsTagFails() {
        // The mapper is called directly, bypassing DataBindingUtil.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new FrameLayout(RuntimeEnvironment.getApplication());
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.activity_splash));
        // A root with no tag at all fails before any layout is matched.
        assertEquals("view must have a tag", noTag.getMessage());

        View main = inflater.inflate(R.layout.activity_main, null, false);
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, main, R.layout.activity_splash));
        // The message names the requested layout and the tag actually found.
        assertEquals("The tag for activity_splash is invalid. Received: layout/activity_main_0",
                wrongTag.getMessage());

        // A layout the mapper does not know yields null instead of an exception.
        assertNull(mapper.getDataBinder(null, main, R.layout.layout_native_exit));
    }

    /** Every public view or include field of the binding and its base holds a view of this layout. */
    private static void assertFieldsBound(String name, ViewDataBinding binding) throws Exception {
        // Walks from the binding class up to, but not into, ViewDataBinding, so fields declared in
        // base binding classes are checked too.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only public instance fields of a View or binding type count; static fields and
                // other types are skipped.
                if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)
                        && (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    // The message joins layout and field name, so a failure shows which field of
                    // which layout is null.
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
