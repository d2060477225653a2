/*
 * Concrete binding for a dialog layout with a lottie_animation view. mapBindings fills four slots,
 * the constructor keeps slots 3 and 2 as cancelText and okText, and dirtyFlags records whether a
 * rebind is pending. The static block fills viewIds, which mapBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.edge.lighting.ledlight.R;

public final class LottieDialogBinding extends LottieDialogBase {
    public long dirtyFlags;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public LottieDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 4, null, viewIds));
    }

    private LottieDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2]);
        // -1 sets all 64 bits, and invalidateAll() below replaces it with 1 before the constructor returns.
        this.dirtyFlags = -1;
        // Slot 0 is not in viewIds. Its tag is cleared here, and the binding is stored on the root
        // under R.id.dataBinding so it can be found from the view.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the binding dirty, so the first call to hasPendingBindings() returns true.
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
        viewIds.put(R.id.lottie_animation, 1);
        viewIds.put(R.id.tv_ok, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }
}
