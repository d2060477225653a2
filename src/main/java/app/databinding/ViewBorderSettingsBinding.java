/*
 * Binds a layout with a LinearLayout root and nothing else to expose or evaluate. The constructor
 * resolves only the root through mapBindings and hands it to the superclass. It then clears the
 * root's tag, registers the binding under R.id.dataBinding and marks it dirty, and the three
 * overrides set or read dirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binds a layout with no ids to map, only its LinearLayout root.
 */
public final class ViewBorderSettingsBinding extends LinearRootBinding  {

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until executeBindings
     * clears it.
     */
    public long dirtyFlags = -1;

    public ViewBorderSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id map and a size of 1, mapBindings fills slot 0 alone, and the superclass
        // stores it as linearRoot.
        super(bindingComponent, root, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // linearRoot is already assigned by the superclass constructor, so it can be used here.
        linearRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
