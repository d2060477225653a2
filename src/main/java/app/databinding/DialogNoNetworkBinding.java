/*
 * Binds the no-network dialog. mapBindings walks the root once and fills four slots from
 * sViewsWithIds, and the constructor passes the root LinearLayout and the retry TextView to
 * RetryBindingBase. mDirtyFlags, read and written under this object's lock, is the only state:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.edge.lighting.ledlight.R;

public final class DialogNoNetworkBinding extends RetryBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3; only the retry text at slot 3 is kept as a field.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_re_try, 3);
    }

    public DialogNoNetworkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the highest slot, 3, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogNoNetworkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 serves as the container.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Because container is the root, this clears the root's binding tag.
        this.container.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the rebind it requests can reach this binding. It replaces the
        // all-ones start value with 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a layout with no variables.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so no lock is held while the rebind is scheduled.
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
