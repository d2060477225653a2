/*
 * Binds a two-color cell. mapBindings fills five slots from viewIdToIndex, and RootRelativeBinding
 * receives the root RelativeLayout at slot 0. The two CardViews and their ImageViews are cast from
 * slots 1 to 4, so a layout with other classes fails at construction. dirtyFlags, read and written
 * under this object's lock, is the binding's only state: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

/**
 * Binds two color cards under a RelativeLayout root. Each card is a CardView wrapping an
 * ImageView.
 */
public final class Item2ColorBinding extends RootRelativeBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        // Each card takes an odd slot and its image the next even one. For example, card_color2 is
        // 3 and imv_color2 is 4.
        viewIdToIndex.put(R.id.card_color1, 1);
        viewIdToIndex.put(R.id.imv_color1, 2);
        viewIdToIndex.put(R.id.card_color2, 3);
        viewIdToIndex.put(R.id.imv_color2, 4);
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll brings the value down to 1.
     */
    public long dirtyFlags = -1;

    public Item2ColorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private Item2ColorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        final CardView cardColor1 = (CardView) bindings[1];
        final CardView cardColor2 = (CardView) bindings[3];
        final ImageView imvColor1 = (ImageView) bindings[2];
        final ImageView imvColor2 = (ImageView) bindings[4];
        // Slot 0 is the root passed in, so the next line clears the root's plain tag, not the
        // keyed binding tag.
        final RelativeLayout root1 = (RelativeLayout) bindings[0];
        root1.setTag(null);
        // Ties this binding to the root view so the data binding library can look it up later.
        root.setTag(R.id.dataBinding, this);
        // Must stay last. It marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flag is all that executing does.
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
        // Scheduled only after the lock is released.
        requestRebind();
    }
}
