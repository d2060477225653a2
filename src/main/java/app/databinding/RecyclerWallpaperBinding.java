/*
 * Concrete binding for a layout whose LinearLayout holds one RecyclerView. mapBindings fills two
 * slots: slot 1 (recycler_view_wallpaper) becomes recyclerView, and slot 0 is the LinearLayout
 * whose tag is cleared. dirtyFlags records a pending rebind; invalidateAll sets it, and
 * executeBindings clears it without updating any views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

public final class RecyclerWallpaperBinding extends RecyclerBase {
    /**
     * Nonzero while a rebind is pending.
     */
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public RecyclerWallpaperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 2, null, viewIds));
    }

    private RecyclerWallpaperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // -1 sets all bits, and invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so the first call to hasPendingBindings() returns true.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag while holding the lock, then calls requestRebind() after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Only one ID is listed, so slot 0 comes from outside viewIds.
        viewIds.put(R.id.recycler_view_wallpaper, 1);
    }
}
