/*
 * Binds a layout whose RelativeLayout root contains a cardview and an img_remove view, but keeps
 * no field for either, so the binding only tracks whether a rebind is pending. The constructor
 * fills three slots through mapBindings with viewIds, clears the root's plain tag, stores itself
 * under R.id.dataBinding and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binding for the card image layout. It exposes no views and only tracks dirtyFlags while holding
 * the lock.
 */
public final class ItemColorBinding extends EmptyLayoutBase {
    public long dirtyFlags;

    /**
     * Declared empty here and filled by the static block at the end of the class. Class
     * initialization finishes both steps before any constructor can pass the map to mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public ItemColorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root RelativeLayout, 1 is cardview and 2 is img_remove.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null,
                viewIds));
    }

    private ItemColorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root);
        // -1 sets all bits, and invalidateAll() below immediately replaces it with 1.
        this.dirtyFlags = -1;
        // Fails with ClassCastException if the layout's root is not a RelativeLayout.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty, so the first call to hasPendingBindings() returns true.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // The slot numbers must match the casts in the constructor.
        viewIds.put(R.id.cardview, 1);
        viewIds.put(R.id.img_remove, 2);
    }
}
