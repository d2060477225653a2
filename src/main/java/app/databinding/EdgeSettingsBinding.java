/*
 * Builds the binding for the edge-settings screen, whose views and eight included layouts all come
 * from one mapBindings walk into a 22-slot array. Slot 0 is the root and slots 1 to 3 are tagged
 * containers. Slots 4 to 11 hold the child bindings of the included layouts, and slots 12 to 21
 * hold views found by id through viewIdMap. The private constructor casts those slots into the
 * fields of MainContentBaseBinding. With no variables of its own, executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner first handle the dirtyFlags word and
 * then forward the same call to the eight includes in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tools.edge.lighting.ledlight.R;

public final class EdgeSettingsBinding extends MainContentBaseBinding {
    /**
     * Include table for the 22-slot array, filled by the static block below. mapBindings reads it
     * to create the child binding of each included layout and store it in the target slot given
     * for it.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(22);

    /**
     * Maps view ids to slots for views that carry no binding tag; for example, R.id.tv_apply lands
     * in slot 21.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The names, target slots and layout ids are parallel arrays matched by position, so
        // view_pick_color goes to slot 5 and view_notch_type to slot 11. Reordering one array
        // without the others would put a child binding in a slot whose cast in the constructor
        // expects another type.
        final String[] includes0 = new String[]{"view_pick_color", "view_pick_icon", "view_pick_bgr", "view_border_settings", "view_daily_rewards", "view_notch_type"};
        final int [] ids0 = new int [] {R.layout.view_pick_color, R.layout.view_pick_icon, R.layout.view_pick_bgr, R.layout.view_border_settings, R.layout.view_daily_rewards, R.layout.view_notch_type};
        // The first argument is the parent slot: all six panels sit inside slot 1, the view stored
        // as llCallOption.
        includedLayouts.setIncludes(1, includes0, new int[]{5, 6, 8, 9, 10, 11}, ids0);
        final String[] includes1 = new String[]{"ads_shimmer_native_small_have_media"};
        final int[] ids1 = new int[]{R.layout.ads_shimmer_native_small_have_media};
        // The same shimmer layout is included twice, under slot 2 (adFrame) into slot 4 and under
        // slot 3 (nativeAdFrame) into slot 7. The constructor passes slot 4 as shimmerAdTop and
        // slot 7 as shimmerAdBottom.
        includedLayouts.setIncludes(2, includes1, new int[]{4}, ids1);
        final String[] includes2 = new String[]{"ads_shimmer_native_small_have_media"};
        final int[] ids2 = new int[]{R.layout.ads_shimmer_native_small_have_media};
        includedLayouts.setIncludes(3, includes2, new int[]{7}, ids2);
        // The id-mapped slots continue straight after the last include slot (11) and end at 21,
        // which is why mapBindings is given a size of 22.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.l_edge_wallpaper, 12);
        viewIdMap.put(R.id.imv_edge, 13);
        viewIdMap.put(R.id.tv_edge, 14);
        viewIdMap.put(R.id.l_over_lay, 15);
        viewIdMap.put(R.id.imv_overlay, 16);
        viewIdMap.put(R.id.tv_overlay, 17);
        viewIdMap.put(R.id.l_on_coming_call, 18);
        viewIdMap.put(R.id.imv_call, 19);
        viewIdMap.put(R.id.tv_call, 20);
        viewIdMap.put(R.id.tv_apply, 21);
    }

    /**
     * -1 sets every bit, so the binding counts as dirty from construction until the first
     * executeBindings; invalidateAll then replaces it with 256, bit 8.
     */
    public long dirtyFlags = -1L;

    /**
     * The casts in the private constructor assume root is the inflated edge-settings layout, with
     * each slot holding the view or binding type cast there.
     */
    public EdgeSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }

    // Receives the views and included bindings resolved by mapBindings.
    private EdgeSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow MainContentBaseBinding's parameter order, not slot order: slot 12
        // becomes lEdgeWallpaper, slot 18 lOnComingCall and slot 15 lOverLay.
        super(bindingComponent, root, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (LinearLayout) bindings[12],
                (LinearLayout) bindings[18], (LinearLayout) bindings[15], (LinearLayout) bindings[1],
                (ShimmerRootBinding) bindings[4], (ShimmerRootBinding) bindings[7], (TextView) bindings[20],
                (TextView) bindings[14], (LinearRootBinding) bindings[9], (RecyclerLinearBinding) bindings[10],
                (LinearLayoutBase) bindings[11], (RecyclerBase) bindings[8], (ImageGalleryBase) bindings[5],
                (RecyclerBindingBase) bindings[6]);
        final ImageView imvCall = (ImageView) bindings[19];
        final ImageView imvEdge = (ImageView) bindings[13];
        final ImageView imvOverlay = (ImageView) bindings[16];
        final TextView tvApply = (TextView) bindings[21];
        final TextView tvOverlay = (TextView) bindings[17];
        // Clears the tags mapBindings used to place slots 1 to 3 and the root; the id-mapped slots
        // were found by id, not by tag.
        this.adFrame.setTag(null);
        this.nativeAdFrame.setTag(null);
        this.llCallOption.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Links the included bindings to this one.
        ViewDataBinding shimmerAdTop = this.shimmerAdTop;
        // setContainedBinding registers this binding as the include's container; each null check
        // skips an include slot that mapBindings left empty.
        if (shimmerAdTop != null) {setContainedBinding(shimmerAdTop);}

        ViewDataBinding shimmerAdBottom = this.shimmerAdBottom;
        if (shimmerAdBottom != null) {setContainedBinding(shimmerAdBottom);}

        ViewDataBinding borderSettings = this.borderSettings;
        if (borderSettings != null) {setContainedBinding(borderSettings);}

        ViewDataBinding dailyRewards = this.dailyRewards;
        if (dailyRewards != null) {setContainedBinding(dailyRewards);}

        ViewDataBinding notchType = this.notchType;
        if (notchType != null) {setContainedBinding(notchType);}

        ViewDataBinding pickBgr = this.pickBgr;
        if (pickBgr != null) {setContainedBinding(pickBgr);}

        ViewDataBinding pickColor = this.pickColor;
        if (pickColor != null) {setContainedBinding(pickColor);}

        ViewDataBinding pickIcon = this.pickIcon;
        if (pickIcon != null) {setContainedBinding(pickIcon);}

        // Storing the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field, include link and tag is in place, so the first rebind
        // request covers a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the instance lock before the includes run, so a bit set by a
            // concurrent invalidateAll after this point survives for the next pass.
            dirtyFlags = 0;
        }
        // No expressions of its own are evaluated; the pass consists only of giving each include
        // its own pass.
        executeBindingsOn(shimmerAdTop);
        executeBindingsOn(pickColor);
        executeBindingsOn(pickIcon);
        executeBindingsOn(shimmerAdBottom);
        executeBindingsOn(pickBgr);
        executeBindingsOn(borderSettings);
        executeBindingsOn(dailyRewards);
        executeBindingsOn(notchType);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true at the first dirty source: its own flags first, then each include in turn.
        // It returns false only when all nine report nothing pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerAdTop.hasPendingBindings()) {
            return true;
        }
        if (pickColor.hasPendingBindings()) {
            return true;
        }
        if (pickIcon.hasPendingBindings()) {
            return true;
        }
        if (shimmerAdBottom.hasPendingBindings()) {
            return true;
        }
        if (pickBgr.hasPendingBindings()) {
            return true;
        }
        if (borderSettings.hasPendingBindings()) {
            return true;
        }
        if (dailyRewards.hasPendingBindings()) {
            return true;
        }
        if (notchType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 8 and every include dirty before requestRebind, so the next scheduled pass
            // covers the whole tree.
            dirtyFlags = 256L;
        }
        shimmerAdTop.invalidateAll();
        pickColor.invalidateAll();
        pickIcon.invalidateAll();
        shimmerAdBottom.invalidateAll();
        pickBgr.invalidateAll();
        borderSettings.invalidateAll();
        dailyRewards.invalidateAll();
        notchType.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to all eight includes so their observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerAdTop.setLifecycleOwner(lifecycleOwner);
        pickColor.setLifecycleOwner(lifecycleOwner);
        pickIcon.setLifecycleOwner(lifecycleOwner);
        shimmerAdBottom.setLifecycleOwner(lifecycleOwner);
        pickBgr.setLifecycleOwner(lifecycleOwner);
        borderSettings.setLifecycleOwner(lifecycleOwner);
        dailyRewards.setLifecycleOwner(lifecycleOwner);
        notchType.setLifecycleOwner(lifecycleOwner);
    }
}
