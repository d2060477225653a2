/*
 * Binds a single color cell. mapBindings fills two slots from viewIdToIndex, and the root
 * RelativeLayout at slot 0 goes to RelativeLayoutBinding. The ImageView at slot 1 is cast, so a
 * different view class fails at construction. dirtyFlags, guarded by this object's lock, is the
 * binding's only state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binds one color cell: a RelativeLayout root with a single ImageView at slot 1.
 */
public final class Item1ColorBinding extends RelativeLayoutBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.imv_color1, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1;

    public Item1ColorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 covers slot 0 for the root and slot 1 for imv_color1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }

    private Item1ColorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        final ImageView imvColor1 = (ImageView) bindings[1];
        // Slot 0 holds the root view itself, so the next line clears the root's plain tag while
        // the keyed binding tag is set after it.
        final RelativeLayout root1 = (RelativeLayout) bindings[0];
        root1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }
}
