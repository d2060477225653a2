/*
 * Binds a ConstraintLayout-rooted layout. mapBindings collects ten id-mapped views into an
 * eleven-slot array, and the constructor passes the FrameLayouts from slots 8, 5 and 9 to the base
 * class. With no observed data, the dirty-flag methods only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.edge.lighting.ledlight.R;

public final class PermissionBinding extends PermissionFramesBindingBase {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_permission, 1);
        sViewsWithIds.put(R.id.ivPermission, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.l_item_permission, 4);
        sViewsWithIds.put(R.id.fr_read_image, 5);
        sViewsWithIds.put(R.id.tr_check, 6);
        sViewsWithIds.put(R.id.swPermission, 7);
        sViewsWithIds.put(R.id.fr_over_lay, 8);
        sViewsWithIds.put(R.id.fr_read_phone_state, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }

    public PermissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers root slot 0 plus slots 1 through 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters (the overlay, read-image and read-phone-state
        // frames), which is why slot 8 comes before slots 5 and 9.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1; executeBindings later resets it to 0 without touching any
        // view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
