/*
 * Concrete binding for a radio option row: mapBindings fills four slots using viewIds. Slot 3
 * (checkbox) becomes optionButton, slot 2 (tv_title) becomes optionTitle, and slot 1 (container)
 * is kept in no field. dirtyFlags only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.edge.lighting.ledlight.R;

public final class RadioOptionBinding extends RadioOptionBase {
    /**
     * Nonzero while a rebind is pending.
     */
    public long dirtyFlags;

    /**
     * Read by mapBindings in the public constructor, so the static block below must fill it first;
     * class initialization runs that block before any constructor.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public RadioOptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 4, null, viewIds));
    }

    private RadioOptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // The casts throw ClassCastException if the layout's checkbox view is not a RadioButton or
        // tv_title is not a TextView.
        super(bindingComponent, root, (RadioButton) bindings[3], (TextView) bindings[2]);
        // -1 sets all bits, and invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Sets the flag while holding the lock, then calls requestRebind() after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.checkbox, 3);
    }
}
