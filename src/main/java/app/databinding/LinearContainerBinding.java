/*
 * Concrete binding whose root view is itself the rootLayout field. mapBindings runs with one slot
 * and no include or ID tables, and slot 0 is cast to LinearLayout. The flag methods only track
 * whether a rebind is pending, and executeBindings does nothing but clear the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.edge.lighting.ledlight.R;

public final class LinearContainerBinding extends LinearLayoutBase {
    /**
     * Nonzero while a rebind is pending; the methods below read and write it under
     * synchronized(this).
     */
    public long dirtyFlags;

    public LinearContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null
        )[0]);
        // -1 sets all bits, and invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Sets the flag while holding the lock, then calls requestRebind() after the lock is released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
