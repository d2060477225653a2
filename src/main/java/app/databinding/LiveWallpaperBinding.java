/*
 * Binds the live wallpaper screen: mapBindings fills a 2-slot array with the root and the
 * id-mapped recycler view, and the private constructor passes the recycler to LiveBaseBinding.
 * Having no bound variables, it keeps only a dirty word that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.R;

public final class LiveWallpaperBinding extends LiveBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The one id-mapped view takes slot 1 after the root in slot 0, hence the size of 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view_live, 1);
    }

    /**
     * Starts with every bit set, so the binding reports pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public LiveWallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // Receives the views resolved by mapBindings.
    private LiveWallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance; invalidateAll then sets bit 0
        // and requests the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The pass only resets the flags, because there are no expressions to evaluate.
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
