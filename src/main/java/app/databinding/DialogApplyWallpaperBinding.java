/*
 * Binds the apply-wallpaper dialog. mapBindings walks the root once and fills a six-slot array
 * using viewIds, and the constructor passes the cancel and delete TextViews to DeleteItemBase.
 * viewIds is filled in the static block during class initialization, before any constructor can
 * read it. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags as a single
 * pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binding for the apply-wallpaper dialog. dirtyFlags is read and written only while holding this object's
 * lock.
 */
public final class DialogApplyWallpaperBinding extends DeleteItemBase {
    /**
     * Zero means nothing is pending, and 1 means a rebind was requested.
     */
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public DialogApplyWallpaperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: 0 is the root RelativeLayout, and 1 to 5 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 6, null, viewIds));
    }

    private DialogApplyWallpaperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // Slot 3 (tv_cancel) becomes cancelText and slot 4 (tv_delete) becomes deleteText.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4]);
        // -1 sets all bits, and invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root is tagged before invalidateAll, so the requested rebind can find this binding
        // from the root.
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
            // There are no variables, so executing only marks the binding clean until the next
            // invalidateAll marks it dirty again.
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
        // These slot numbers must match the casts in the constructor.
        viewIds.put(R.id.linear_main, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_cancel, 3);
        viewIds.put(R.id.tv_delete, 4);
        viewIds.put(R.id.imv, 5);
    }
}
