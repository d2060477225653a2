/*
 * Binds the settings screen: mapBindings fills a 10-slot array from the root and nine id-mapped
 * views. The private constructor passes the back image and four rows to SettingsBaseBinding, while
 * the row icons are only cast into locals. With no bound variables, the dirty word is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class SettingsBinding extends SettingsBaseBinding {
    
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Each row and its icon take consecutive slots, row first: language 2/3, share 4/5, rate
        // 6/7 and feedback 8/9. With the back image in 1 and the root in 0, the size comes to 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imv_back, 1);
        viewIdMap.put(R.id.ll_language, 2);
        viewIdMap.put(R.id.imv_language, 3);
        viewIdMap.put(R.id.ll_share, 4);
        viewIdMap.put(R.id.imv_share, 5);
        viewIdMap.put(R.id.ll_rate, 6);
        viewIdMap.put(R.id.imv_rate, 7);
        viewIdMap.put(R.id.ll_feedback, 8);
        viewIdMap.put(R.id.imv_feedback, 9);
    }

    /**
     * Every bit is set until the first pass; invalidateAll later sets only bit 0.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Receives the views resolved by mapBindings.
    private SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are picked in the base parameter order rather than slot order: 8 for feedback, 2
        // for language, 6 for rate and 4 for share.
        super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[8], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[4]);
        final ImageView imvFeedback = (ImageView) bindings[9];
        final ImageView imvLanguage = (ImageView) bindings[3];
        final ImageView imvRate = (ImageView) bindings[7];
        final ImageView imvShare = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance; invalidateAll then requests
        // the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no expressions bound, the pass consists only of clearing the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
