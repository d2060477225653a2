/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding
 * instance. The static table layoutIds maps each of 43 layout ids to an index from 1 to 43.
 * getDataBinder looks the id up, reads the root view's tag, and in a switch on that index builds
 * one specific binding class only when the tag equals the string that layout expects. Ids missing
 * from the table give index 0 and a null result, without the view being read. The static
 * initializer fills the table when the class loads, so it is complete before any lookup can run.
 */
package com.tools.edge.lighting.ledlight;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityPreviewBinding;
import app.databinding.AdContentBinding;
import app.databinding.AdMediaBinding;
import app.databinding.AdMediaFullBinding;
import app.databinding.AdsShimmerNativeSmallHaveMediaBinding;
import app.databinding.AdsShimmerNativeSmallNewBinding;
import app.databinding.ColorChooserBinding;
import app.databinding.ColorSelectorBinding;
import app.databinding.DialogApplyWallpaperBinding;
import app.databinding.DialogDenyPermissionBinding;
import app.databinding.DialogExitAppBinding;
import app.databinding.DialogNoNetworkBinding;
import app.databinding.DialogRateAppBinding;
import app.databinding.DialogRatingAppBinding;
import app.databinding.EdgeSettingsBinding;
import app.databinding.GuideItemBinding;
import app.databinding.HobbyBinding;
import app.databinding.IconRecyclerBinding;
import app.databinding.Item1ColorBinding;
import app.databinding.Item2ColorBinding;
import app.databinding.Item3ColorBinding;
import app.databinding.Item4ColorBinding;
import app.databinding.ItemColorBinding;
import app.databinding.ItemIconWallpaperBinding;
import app.databinding.ItemLiveWallpaperBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LanguageScreenBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LiveWallpaperBinding;
import app.databinding.LottieDialogBinding;
import app.databinding.MainScreenBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdFullBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PermissionBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.RecyclerWallpaperBinding;
import app.databinding.SettingsBinding;
import app.databinding.SingleImageBinding;
import app.databinding.SplashBinding;
import app.databinding.ViewBorderSettingsBinding;
import app.databinding.ViewDailyRewardsBinding;
import app.databinding.WallpaperClaimBinding;

/**
 * Both lookups are final overrides of DataBinderMapper, so a subclass cannot change how layouts
 * are resolved. The class keeps no instance state, only the shared static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used in getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(43);

    static {
        // Indexes run without gaps from 1 to 43, each used once, and each has a case with the same
        // number in the single-view getDataBinder. A layout id added here without a matching case
        // falls out of the switch and yields null. Zero is never stored, because
        // SparseIntArray.get returns 0 for a missing key and the lookups treat 0 as unknown.
        layoutIds.put(R.layout.activity_language, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_onboarding, 3);
        layoutIds.put(R.layout.activity_permission, 4);
        layoutIds.put(R.layout.activity_preview, 5);
        layoutIds.put(R.layout.activity_select_hobby, 6);
        layoutIds.put(R.layout.activity_setting, 7);
        layoutIds.put(R.layout.activity_splash, 8);
        layoutIds.put(R.layout.ads_shimmer_native_home_new, 9);
        layoutIds.put(R.layout.ads_shimmer_native_large, 10);
        layoutIds.put(R.layout.ads_shimmer_native_permission, 11);
        layoutIds.put(R.layout.ads_shimmer_native_small_have_media, 12);
        layoutIds.put(R.layout.ads_shimmer_native_small_new, 13);
        layoutIds.put(R.layout.dialog_access_permission_display_over, 14);
        layoutIds.put(R.layout.dialog_apply_wallpaper, 15);
        layoutIds.put(R.layout.dialog_deny_permission, 16);
        layoutIds.put(R.layout.dialog_exit_app, 17);
        layoutIds.put(R.layout.dialog_no_network, 18);
        layoutIds.put(R.layout.dialog_rate_app, 19);
        layoutIds.put(R.layout.dialog_rating_app, 20);
        layoutIds.put(R.layout.fragment_edge, 21);
        layoutIds.put(R.layout.fragment_live_wallpaper, 22);
        layoutIds.put(R.layout.item_1_color, 23);
        layoutIds.put(R.layout.item_2_color, 24);
        layoutIds.put(R.layout.item_3_color, 25);
        layoutIds.put(R.layout.item_4_color, 26);
        layoutIds.put(R.layout.item_color, 27);
        layoutIds.put(R.layout.item_daily_rewards, 28);
        layoutIds.put(R.layout.item_hobby, 29);
        layoutIds.put(R.layout.item_icon_edge, 30);
        layoutIds.put(R.layout.item_icon_wallpaper, 31);
        layoutIds.put(R.layout.item_language, 32);
        layoutIds.put(R.layout.item_live_wallpaper, 33);
        layoutIds.put(R.layout.item_on_boarding, 34);
        layoutIds.put(R.layout.popup_menu_file, 35);
        layoutIds.put(R.layout.shimmer_ads_small, 36);
        layoutIds.put(R.layout.shimmer_native_language, 37);
        layoutIds.put(R.layout.view_border_settings, 38);
        layoutIds.put(R.layout.view_daily_rewards, 39);
        layoutIds.put(R.layout.view_notch_type, 40);
        layoutIds.put(R.layout.view_pick_bgr, 41);
        layoutIds.put(R.layout.view_pick_color, 42);
        // This is the 43rd entry, the same count as the initial capacity given to layoutIds, so
        // the array holds every entry at its starting size.
        layoutIds.put(R.layout.view_pick_icon, 43);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list is sized for exactly one element. Each call builds a new list and a new
        // instance of the library's base adapters mapper, the only dependency this mapper
        // declares.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. For example, R.layout.activity_main
     * gives index 2, and a MainScreenBinding comes back only if the view's tag is exactly
     * "layout/activity_main_0". Unknown layout ids return null. Known ids with a null or
     * mismatched tag throw instead.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an id not in the table, such as a layout this mapper does not list, get returns 0.
        // The check below then skips everything, and the method ends with null without reading the
        // view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A null tag cannot match any case, so it
            // fails at once with a RuntimeException, not the IllegalArgumentException used for a
            // wrong tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The binding class is chosen by the case number alone: index 5 (activity_preview)
            // builds ActivityPreviewBinding and index 38 (view_border_settings) builds
            // ViewBorderSettingsBinding.
            // Reordering the table without moving these pairings changes which binding a layout
            // gets.
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the string literal, so a tag that is not a String, such
                    // as an Integer, just compares false and reaches the throw below.
                    if ("layout/activity_language_0".equals(tag)) {
                        return new LanguageScreenBinding(component, view);
                    }
                    // The message includes the received tag, so a view that does not belong to the
                    // requested layout shows up in the stack trace. For example, passing the root
                    // of activity_main with the id of activity_language reports "Received:
                    // layout/activity_main_0".
                    throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        return new OnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new PermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_preview_0".equals(tag)) {
                        return new ActivityPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_select_hobby_0".equals(tag)) {
                        // The binding class name does not echo the layout name here:
                        // activity_select_hobby yields HobbyBinding. Searching for a class by
                        // layout name will not find it, so this switch is where the pairing has to
                        // be checked.
                        return new HobbyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_hobby is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/ads_shimmer_native_home_new_0".equals(tag)) {
                        // Indexes 9 and 10 are both shimmer ad layouts but produce different
                        // classes, NativeAdBinding and NativeAdFullBinding. Each one accepts only
                        // its own layout's tag.
                        return new NativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_home_new is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/ads_shimmer_native_large_0".equals(tag)) {
                        return new NativeAdFullBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
                        // ads_shimmer_native_permission builds AdMediaFullBinding. Index 37,
                        // shimmer_native_language, builds the separate AdMediaBinding, so the two
                        // tags are not interchangeable.
                        return new AdMediaFullBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/ads_shimmer_native_small_have_media_0".equals(tag)) {
                        return new AdsShimmerNativeSmallHaveMediaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_small_have_media is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/ads_shimmer_native_small_new_0".equals(tag)) {
                        return new AdsShimmerNativeSmallNewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ads_shimmer_native_small_new is invalid. Received: " + tag);
                }
                case  14: {
                    // In every case the expected tag comes from the layout name, in the form
                    // layout/<layout name>_0, never from the binding class. Renaming a binding
                    // class leaves the tag check unchanged. Renaming a layout means changing both
                    // its string here and its R.layout entry in the table.
                    if ("layout/dialog_access_permission_display_over_0".equals(tag)) {
                        return new LottieDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_access_permission_display_over is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/dialog_apply_wallpaper_0".equals(tag)) {
                        return new DialogApplyWallpaperBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_apply_wallpaper is invalid. Received: " + tag);
                }
                case  16: {
                    if ("layout/dialog_deny_permission_0".equals(tag)) {
                        // Index 16 (dialog_deny_permission) and index 18 (dialog_no_network) use
                        // two different classes, DialogDenyPermissionBinding and
                        // DialogNoNetworkBinding. Each one expects its own layout's tag.
                        return new DialogDenyPermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_deny_permission is invalid. Received: " + tag);
                }
                case  17: {
                    if ("layout/dialog_exit_app_0".equals(tag)) {
                        return new DialogExitAppBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
                }
                case  18: {
                    if ("layout/dialog_no_network_0".equals(tag)) {
                        return new DialogNoNetworkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_network is invalid. Received: " + tag);
                }
                case  19: {
                    // dialog_rate_app (19) and dialog_rating_app (20) differ by only a few
                    // letters, and so do their tags. A root from one layout passed with the
                    // other's id therefore throws rather than binding.
                    if ("layout/dialog_rate_app_0".equals(tag)) {
                        return new DialogRateAppBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
                }
                case  20: {
                    if ("layout/dialog_rating_app_0".equals(tag)) {
                        return new DialogRatingAppBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
                }
                case  21: {
                    if ("layout/fragment_edge_0".equals(tag)) {
                        // fragment_edge builds EdgeSettingsBinding, and index 22 builds
                        // LiveWallpaperBinding. LiveWallpaperBinding is a different class from the
                        // ItemLiveWallpaperBinding built at index 33.
                        return new EdgeSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edge is invalid. Received: " + tag);
                }
                case  22: {
                    if ("layout/fragment_live_wallpaper_0".equals(tag)) {
                        return new LiveWallpaperBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_wallpaper is invalid. Received: " + tag);
                }
                case  23: {
                    if ("layout/item_1_color_0".equals(tag)) {
                        // Indexes 23 to 26 cover item_1_color to item_4_color in order, each with
                        // its own numbered binding class. Index 27, item_color, has no digit and
                        // maps to ItemColorBinding.
                        return new Item1ColorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_1_color is invalid. Received: " + tag);
                }
                case  24: {
                    if ("layout/item_2_color_0".equals(tag)) {
                        return new Item2ColorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_2_color is invalid. Received: " + tag);
                }
                case  25: {
                    if ("layout/item_3_color_0".equals(tag)) {
                        return new Item3ColorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_3_color is invalid. Received: " + tag);
                }
                case  26: {
                    if ("layout/item_4_color_0".equals(tag)) {
                        return new Item4ColorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_4_color is invalid. Received: " + tag);
                }
                case  27: {
                    if ("layout/item_color_0".equals(tag)) {
                        return new ItemColorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
                }
                case  28: {
                    if ("layout/item_daily_rewards_0".equals(tag)) {
                        // item_daily_rewards builds WallpaperClaimBinding. Index 39,
                        // view_daily_rewards, builds ViewDailyRewardsBinding, so the two reward
                        // layouts are bound by unrelated classes.
                        return new WallpaperClaimBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_daily_rewards is invalid. Received: " + tag);
                }
                case  29: {
                    if ("layout/item_hobby_0".equals(tag)) {
                        return new RadioOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_hobby is invalid. Received: " + tag);
                }
                case  30: {
                    if ("layout/item_icon_edge_0".equals(tag)) {
                        return new SingleImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_icon_edge is invalid. Received: " + tag);
                }
                case  31: {
                    if ("layout/item_icon_wallpaper_0".equals(tag)) {
                        // Index 31 (item_icon_wallpaper) and index 33 (item_live_wallpaper)
                        // likewise use ItemIconWallpaperBinding and ItemLiveWallpaperBinding.
                        // These are separate classes tied to separate tags.
                        return new ItemIconWallpaperBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_icon_wallpaper is invalid. Received: " + tag);
                }
                case  32: {
                    if ("layout/item_language_0".equals(tag)) {
                        // item_language builds LanguageItemBinding. This is not the
                        // LanguageScreenBinding built for activity_language at index 1.
                        return new LanguageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                }
                case  33: {
                    if ("layout/item_live_wallpaper_0".equals(tag)) {
                        return new ItemLiveWallpaperBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_wallpaper is invalid. Received: " + tag);
                }
                case  34: {
                    if ("layout/item_on_boarding_0".equals(tag)) {
                        return new GuideItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
                }
                case  35: {
                    if ("layout/popup_menu_file_0".equals(tag)) {
                        // popup_menu_file builds ColorSelectorBinding. This is a separate class
                        // from the ColorChooserBinding built for view_pick_color at index 42.
                        return new ColorSelectorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_menu_file is invalid. Received: " + tag);
                }
                case  36: {
                    if ("layout/shimmer_ads_small_0".equals(tag)) {
                        // shimmer_ads_small builds AdContentBinding. The check still uses the
                        // layout-named tag "layout/shimmer_ads_small_0".
                        return new AdContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
                }
                case  37: {
                    if ("layout/shimmer_native_language_0".equals(tag)) {
                        return new AdMediaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_native_language is invalid. Received: " + tag);
                }
                case  38: {
                    if ("layout/view_border_settings_0".equals(tag)) {
                        return new ViewBorderSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_border_settings is invalid. Received: " + tag);
                }
                case  39: {
                    if ("layout/view_daily_rewards_0".equals(tag)) {
                        return new ViewDailyRewardsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_daily_rewards is invalid. Received: " + tag);
                }
                case  40: {
                    if ("layout/view_notch_type_0".equals(tag)) {
                        // view_notch_type builds LinearContainerBinding, so the class name gives
                        // no hint of the layout it serves.
                        return new LinearContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_notch_type is invalid. Received: " + tag);
                }
                case  41: {
                    if ("layout/view_pick_bgr_0".equals(tag)) {
                        // view_pick_bgr builds RecyclerWallpaperBinding, while view_pick_icon at
                        // index 43 builds IconRecyclerBinding. These are two distinct classes with
                        // distinct tags.
                        return new RecyclerWallpaperBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_pick_bgr is invalid. Received: " + tag);
                }
                case  42: {
                    if ("layout/view_pick_color_0".equals(tag)) {
                        return new ColorChooserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_pick_color is invalid. Received: " + tag);
                }
                case  43: {
                    if ("layout/view_pick_icon_0".equals(tag)) {
                        // layoutIds holds only 1 to 43 and each has a case, so the switch has no
                        // default. An index with no case would leave the switch and reach the null
                        // below.
                        return new IconRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_pick_icon is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the table, because each known index either
        // returns a binding or throws inside its case.
        return null;
    }

    /**
     * Variant for a layout whose binding covers several root views. An empty array returns null
     * before any lookup, so views[0] below is never read out of range.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a layout id found in the table. A
            // null tag there throws just as it does in the single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
