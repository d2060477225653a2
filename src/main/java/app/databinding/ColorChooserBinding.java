/*
 * Binds a layout with a LinearLayout root and seven id-mapped views. mapBindings gathers them into
 * an eight-slot array, and the constructor hands them to the base class and marks the binding
 * dirty. No data is observed, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.edge.lighting.ledlight.R;

public final class ColorChooserBinding extends ImageGalleryBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 belongs to the root,
        // so the ids use 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_color, 1);
        sViewsWithIds.put(R.id.view_color_custom, 2);
        sViewsWithIds.put(R.id.imv_color1, 3);
        sViewsWithIds.put(R.id.imv_color2, 4);
        sViewsWithIds.put(R.id.imv_color3, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        sViewsWithIds.put(R.id.recycler_view_color, 7);
    }

    public ColorChooserBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ColorChooserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not numeric order: slot 7, the
        // RecyclerView, comes before slots 6 and 1.
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial mDirtyFlags with 0x1, so hasPendingBindings stays true
        // until executeBindings clears it to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
