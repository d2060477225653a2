/*
 * Binds the guide item layout: mapBindings fills a 4-slot array, and the private constructor hands
 * the three id-mapped views to GuideItemBaseBinding. With no variables to bind, the dirty-flag
 * methods only record whether a rebind was requested and clear that record when a pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

public final class GuideItemBinding extends GuideItemBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Id-mapped slots start at 1 because slot 0 holds the root, which gives the array size of
        // 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_guide, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_sub_text, 3);
    }

    /**
     * Every bit is set until the first executeBindings; invalidateAll narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    public GuideItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views resolved by mapBindings.
    private GuideItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 3 (tv_sub_text) is passed before slot 2 (tv_title) to match the base constructor's
        // parameter order.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance; invalidateAll then requests
        // the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing dirtyFlags is all the pass does, because no expressions are bound.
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
