/*
 * Binds a wallpaper tile. mapBindings fills four slots from sViewsWithIds, and the private
 * constructor casts the image, the progress bar and the gradient layout and hands them to the
 * superclass. With no expressions to evaluate, the overrides only track a pending flag in
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.edge.lighting.ledlight.R;

public final class ItemIconWallpaperBinding extends WallpaperBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices cast in the constructor: gradient 1, image 2,
        // progress 3.
        sViewsWithIds.put(R.id.relative_gradient, 1);
        sViewsWithIds.put(R.id.imv_wallpaper, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public ItemIconWallpaperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds the root and three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemIconWallpaperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order wallpaper, progress, gradient, so slots go 2, 3, 1.
        super(bindingComponent, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view through the library helper.
        setRootTag(root);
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
            // Any nonzero value counts as pending, so both the initial all-ones value and 1 return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions, so executing bindings only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
