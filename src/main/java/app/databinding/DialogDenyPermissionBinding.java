/*
 * Binds a retry dialog whose root LinearLayout and retry TextView go to RetryDialogBase.
 * mapBindings fills three slots using viewIds, which the static block fills during class
 * initialization. The constructor reads only slots 0 and 2. dirtyFlags, read and written under
 * this object's lock, is the binding's only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binding for the retry dialog. dirtyFlags is guarded by this object's lock.
 */
public final class DialogDenyPermissionBinding extends RetryDialogBase {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public DialogDenyPermissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 slots: 0 is the root, 1 is tv_title and 2 is tv_re_try.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 3, null, viewIds));
    }

    private DialogDenyPermissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout and slot 2 becomes retryText.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2]);
        // -1 sets all bits, and invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        // This clears the root's plain tag. The keyed dataBinding tag set on the next line is
        // stored separately, so it is not affected.
        this.rootLayout.setTag(null);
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
            // Clearing the flag to 0 makes hasPendingBindings return false until invalidateAll
            // runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag while holding the lock, then calls requestRebind() after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested only after the flag is visible to other threads through the
        // lock.
        requestRebind();
    }

    static {
        // The slot numbers must match the casts in the constructor.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_re_try, 2);
    }
}
