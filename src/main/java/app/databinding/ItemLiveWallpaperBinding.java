/*
 * Binds a wallpaper item whose ConstraintLayout root holds one ShapeableImageView. The public
 * constructor resolves the root and imv_wallpaper through mapBindings with viewIdMap. The private
 * constructor hands the image to the superclass, clears the root's tag, registers the binding on
 * the root and calls invalidateAll. dirtyFlags then records only whether a rebind is pending:
 * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings reads it, each
 * inside the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.edge.lighting.ledlight.R;

/**
 * Binding for a single wallpaper item: root layout in slot 0, the image in slot 1.
 */
public final class ItemLiveWallpaperBinding extends WallpaperBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Only one mapped view, so mapBindings needs 2 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imv_wallpaper, 1);
    }

    /**
     * -1L sets all 64 bits, and any nonzero value means pending, so the binding is dirty from
     * construction on.
     */
    public long dirtyFlags = -1L;

    public ItemLiveWallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views resolved by mapBindings.
    private ItemLiveWallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The image passed here becomes the base's imvWallpaper.
        super(bindingComponent, root, (ShapeableImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Set before invalidateAll, so a rebind can already find the binding from its root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps hasPendingBindings consistent when it is called from
            // another thread.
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
        // requestRebind runs outside the synchronized block, so the lock is held only for the flag
        // write.
        requestRebind();
    }
}
