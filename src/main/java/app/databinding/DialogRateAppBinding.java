/*
 * Binds the rate-app dialog. mapBindings fills a four-slot array from viewIdMap, and the
 * constructor passes the ScaleRatingBar and the rate-now TextView to RatingBindingBase. It also
 * casts the image at slot 1 to AppCompatImageView, so a layout with a different class fails at
 * construction. With no variables, the binding's state is the single dirtyFlags value guarded by
 * this object's lock: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports
 * it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding for the rate-app dialog. Slot 0 is the root LinearLayout, and slots 1 to 3 come from viewIdMap.
 */
public final class DialogRateAppBinding extends RatingBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Each key is a view id and each value is its slot in the array mapBindings fills. The
        // size passed below must exceed the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_rate, 1);
        viewIdMap.put(R.id.simpleRatingBar, 2);
        viewIdMap.put(R.id.tv_rate_now, 3);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    public DialogRateAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three mapped slots 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views resolved by mapBindings.
    private DialogRateAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (ScaleRatingBar) bindings[2], (TextView) bindings[3]);
        // A null slot casts without error, but a plain ImageView that is not an AppCompatImageView
        // throws here.
        final AppCompatImageView ivRate = (AppCompatImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        // Registered on the root after every field is set, so looking the binding up from the view
        // never sees a half-built object.
        root.setTag(R.id.dataBinding, this);
        // Runs last. It replaces the all-ones start value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the dirty bit.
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
        // Reached only after executeBindings has set the flag to 0.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock, so this object's monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }
}
